// Stand-in for the Google IMA SDK: an ad server with no ad to give.
package com.google.ads.interactivemedia.v3.api;

/** No ads manager is ever loaded, so the loaded listeners are never called. */
public interface AdsLoader {
    void addAdsLoadedListener(AdsLoadedListener listener);

    interface AdsLoadedListener {
        void onAdsManagerLoaded(AdsManagerLoadedEvent event);
    }
}
