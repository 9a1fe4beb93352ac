// Stand-in for the Vungle SDK: a network with no ad to give.
package com.vungle.warren;

import com.vungle.warren.error.VungleException;

/** No banner placement is ever ready: canPlayAd answers false and getBanner gives none. */
public final class Banners {
    private Banners() {
    }

    public static boolean canPlayAd(String placementId, AdConfig.AdSize adSize) {
        return false;
    }

    public static r getBanner(String placementId, BannerAdConfig config, PlayAdCallback callback) {
        Vungle.post(() -> {
            if (callback != null) {
                callback.onError(placementId, new VungleException(VungleException.NO_SERVE));
            }
        });
        return null;
    }
}
