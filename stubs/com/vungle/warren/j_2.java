// Stand-in for the Vungle SDK: a network with no ad to give.
package com.vungle.warren;

/** The obfuscated name of Banners: a() is canPlayAd, c() is getBanner. */
public final class j_2 {
    private j_2() {
    }

    public static boolean a(String placementId, AdConfig.AdSize adSize) {
        return Banners.canPlayAd(placementId, adSize);
    }

    public static r c(String placementId, BannerAdConfig config, PlayAdCallback callback) {
        return Banners.getBanner(placementId, config, callback);
    }
}
