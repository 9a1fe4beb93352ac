// Stand-in for the Vungle SDK: a network with no ad to give.
package com.vungle.warren;

import android.content.Context;

/** The obfuscated banner view: b(boolean) finishes it, d marks it destroyed, h is its play callback. */
public class r extends VungleBanner {
    public boolean d;
    public PlayAdCallback h;

    r(Context context) {
        super(context);
    }

    public void b(boolean destroy) {
        d = destroy;
        removeAllViews();
    }
}
