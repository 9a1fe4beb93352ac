// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk.interstitial;

public class EventListener {
    public void onAdClicked(Object p0) {}
    public void onAdClosed(Object p0) {}
    public void onAdError(Object p0, Object p1) {}
    public void onAdFailedToLoad(Object p0) {}
    public void onAdImpression(Object p0) {}
    public void onAdOpened(Object p0) {}
}
