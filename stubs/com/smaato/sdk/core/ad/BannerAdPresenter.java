// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk.core.ad;

public interface BannerAdPresenter extends com.smaato.sdk.core.ad.AdPresenter {
    public interface Listener extends com.smaato.sdk.core.ad.AdPresenter.Listener {
        default void onAdError(Object p0) {}
        default void onAdExpanded(Object p0) {}
        default void onAdResized() {}
        default void onAdUnload(Object p0) {}
    }

}
