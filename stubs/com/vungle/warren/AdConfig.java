// Stand-in for the Vungle SDK: a network with no ad to give.
package com.vungle.warren;

public class AdConfig {
    private AdSize adSize = AdSize.VUNGLE_DEFAULT;

    public enum AdSize {
        VUNGLE_MREC, VUNGLE_DEFAULT, BANNER, BANNER_SHORT, BANNER_LEADERBOARD
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }
}
