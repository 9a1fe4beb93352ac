/*
 * Static helpers that share no state, each a short fixed sequence of calls on what is passed in.
 */
package com.appodeal.ads.api;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

import com.appodeal.ads.Appodeal;

import settings.AppContainer;

/**
 * The app's own shared steps, under this package name: a full-width bottom form's first field, the
 * previous page key, and the start of Appodeal with the saved app key.
 */
public final class a_2 {

    /** Sets the params to a full-screen bottom sheet and gives the dialog's view with that id. */
    public static View c(Dialog dialog, WindowManager.LayoutParams params, int viewId) {
        params.gravity = 80;
        params.width = -1;
        params.height = -1;
        // The params are only filled in here, not applied; the caller still has to set them on the
        // window.
        return dialog.findViewById(viewId);
    }

    /** The key of the page before key, step pages back. */
    public static Integer d(int key, int step) {
        // Boxed so it can serve as a page key; key 1 with step 1 gives 0, and no lower bound is
        // checked.
        return Integer.valueOf(key - step);
    }

    /** Starts Appodeal for the given ad types with the Appodeal id the saved settings hold. */
    public static void i(AppContainer config, Activity activity, int adTypes) {
        // getSettings() is dereferenced directly, so the settings must be loaded before this runs.
        Appodeal.initialize(activity, config.getSettings().getAdUnitIdAppodealRewarded(), adTypes);
    }
}
