// Stand-in for the Facebook Audience Network SDK: a network with no ad to give.
package com.facebook.ads;

public interface Ad {
    String getPlacementId();

    boolean isAdInvalidated();

    void loadAd();

    void destroy();
}
