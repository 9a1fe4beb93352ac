// Stand-in for the Google IMA SDK: an ad server with no ad to give.
package com.google.ads.interactivemedia.v3.api;

public interface AdsManagerLoadedEvent {
    AdsManager getAdsManager();
}
