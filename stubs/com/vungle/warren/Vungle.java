// Stand-in for the Vungle SDK: a network with no ad to give.
package com.vungle.warren;

import android.util.Log;
import android.os.Handler;
import android.os.Looper;
import com.vungle.warren.error.VungleException;

/** Each load ends in onError with no serve; playing an ad that never loaded ends in onError. */
public final class Vungle {
    private Vungle() {
    }

    static void post(Runnable r) {
        Log.i("Vungle", "no fill");
        new Handler(Looper.getMainLooper()).post(r);
    }

    /**
     * Vungle would fetch the ad and call onAdLoad once one is served.
     */
    public static void loadAd(String placementId, LoadAdCallback callback) {
        post(() -> {
            if (callback != null) {
                callback.onError(placementId, new VungleException(VungleException.NO_SERVE));
            }
        });
    }

    public static void playAd(String placementId, AdConfig config, PlayAdCallback callback) {
        post(() -> {
            if (callback != null) {
                callback.onError(placementId, new VungleException(VungleException.PLACEMENT_NOT_FOUND));
            }
        });
    }

    /**
     * Vungle answers true for a placement whose ad has loaded.
     */
    public static boolean canPlayAd(String placementId) {
        return false;
    }
}
