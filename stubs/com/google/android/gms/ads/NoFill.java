// Stand-in for the Google Mobile Ads SDK (AdMob): a network with no ad to give.
package com.google.android.gms.ads;

import android.util.Log;
import android.os.Handler;
import android.os.Looper;

/** Hands a load its no-fill answer on the main thread, as the network answers after the call returns. */
public final class NoFill {
    private NoFill() {
    }

    public static void post(Runnable answer) {
        Log.i("Admob", "no fill");
        new Handler(Looper.getMainLooper()).post(answer);
    }

    public static LoadAdError error() {
        return LoadAdError.noFill();
    }
}
