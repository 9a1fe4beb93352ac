// Stand-in for the Appnext SDK: a network with no ad to give.
package com.appnext.base;

import android.content.Context;

public final class Appnext {
    private Appnext() {
    }

    /**
     * Does nothing in this stub, unlike Appnext, which sets up its SDK here.
     */
    public static void init(Context context) {
    }
}
