// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk.core.ad;

public interface InterstitialAdPresenter extends com.smaato.sdk.core.ad.AdPresenter {
    default void onCloseClicked() {}
    default void release() {}
    public interface Listener extends com.smaato.sdk.core.ad.AdPresenter.Listener {
        default void onAdClicked(Object p0) {}
        default void onAdError(Object p0) {}
        default void onAdUnload(Object p0) {}
        default void onClose(Object p0) {}
        default void onShowCloseButton() {}
    }

}
