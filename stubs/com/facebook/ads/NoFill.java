// Stand-in for the Facebook Audience Network SDK: a network with no ad to give.
package com.facebook.ads;

import android.util.Log;
import android.os.Handler;
import android.os.Looper;

/** Answers each load with the network's no-fill error on the main thread, after the call returns. */
final class NoFill {
    private NoFill() {
    }

    static void answer(Ad ad, AdListener listener) {
        Log.i("Facebook", "no fill");
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onError(ad, AdError.NO_FILL));
        }
    }
}
