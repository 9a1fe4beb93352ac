// Stand-in for the AppLovin MAX SDK: a network with no ad to give.
package com.applovin.mediation;

import android.util.Log;
import android.os.Handler;
import android.os.Looper;

/** The network's no-fill answer, handed to a load's listener on the main thread after the call returns. */
public final class NoFill implements MaxError {
    public static final int NO_FILL = 204;

    private NoFill() {
    }

    public static void answer(String adUnitId, MaxAdListener listener) {
        Log.i("AppLovin", "no fill");
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdLoadFailed(adUnitId, new NoFill());
            }
        });
    }

    @Override
    public int getCode() {
        return NO_FILL;
    }

    @Override
    public String getMessage() {
        return "No Fill";
    }
}
