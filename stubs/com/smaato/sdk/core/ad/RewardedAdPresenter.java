// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk.core.ad;

public interface RewardedAdPresenter extends com.smaato.sdk.core.ad.AdPresenter {
    default void onCloseClicked() {}
    default void release() {}
    public interface Listener extends com.smaato.sdk.core.ad.AdPresenter.Listener {
    }

    public static class OnCloseEnabledListener {
    }

}
