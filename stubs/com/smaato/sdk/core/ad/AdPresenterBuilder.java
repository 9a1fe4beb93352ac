// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk.core.ad;

public class AdPresenterBuilder {
    public enum Error {
        GENERIC, INVALID_RESPONSE
    }
    public interface Listener {
        default void onAdPresenterBuildError(Object p0, Object p1) {}
        default void onAdPresenterBuildSuccess(Object p0, Object p1) {}
    }
}
