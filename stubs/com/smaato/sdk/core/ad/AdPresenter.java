// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk.core.ad;

public interface AdPresenter {
    default void release() {}
    public interface Listener {
        default void onAdClicked(Object p0) {}
        default void onAdImpressed(Object p0) {}
        default void onTTLExpired(Object p0) {}
    }

}
