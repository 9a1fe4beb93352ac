// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk.interstitial.csm;

public class InterstitialCsmAdImpl {
    public com.smaato.sdk.core.ad.InterstitialAdPresenter adPresenter;
    public com.smaato.sdk.interstitial.InterstitialEventsCache interstitialEventsCache;
    public String listenerKey;
}
