/*
 * Static helpers that share no state: one prepares a dialog's window, the other completes a paging
 * load.
 */
package com.appodeal.ads.api;

import android.app.Dialog;
import android.view.Window;

import androidx.paging.PageKeyedDataSource;

import java.util.List;

/**
 * The app's own shared steps, under this package name: a dialog without a title set to a layout,
 * and the answer of a page with the key of the page after it.
 */
public final class b_2 {

    /** Sets the window feature (1 is no title), the layout and cancelability, and gives the window. */
    public static Window b(Dialog dialog, int feature, int layoutId, boolean cancelable) {
        // Window features must be requested before content is set, so this call stays first.
        dialog.requestWindowFeature(feature);
        dialog.setContentView(layoutId);
        dialog.setCancelable(cancelable);
        return dialog.getWindow();
    }

    /** Hands the page's items on with the key step pages after key. */
    public static <T> void e(int key, int step, PageKeyedDataSource.LoadCallback<Integer, T> callback, List<T> items) {
        // With key 3 and step 1 the next key is 4, which the paging library passes to the
        // following load.
        callback.onResult(items, Integer.valueOf(key + step));
    }
}
