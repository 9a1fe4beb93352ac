// Stand-in for the Google Mobile Ads SDK (AdMob): a network with no ad to give.
package com.google.android.gms.ads;

public class AdRequest {
    AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
