// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk.interstitial.csm;

public class InterstitialCsmAdPresenter {
    public interface Listener {
        default void onAdClosed(Object p0) {}
        default void onAdOpened(Object p0) {}
    }

}
