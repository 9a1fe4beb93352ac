/*
 * One static step used while styling a dialog window.
 */
package com.appodeal.ads.api;

import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;

/** The app's own shared step, under this package name: a window's plain background and new params. */
public final class c_2 {

    /** Gives the window a background of the given colour and returns fresh layout params. */
    public static WindowManager.LayoutParams c(int color, Window window) {
        window.setBackgroundDrawable(new ColorDrawable(color));
        // The params returned are new defaults, not the window's current ones, so the caller fills
        // in every field it needs.
        return new WindowManager.LayoutParams();
    }
}
