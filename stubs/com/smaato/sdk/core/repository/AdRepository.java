// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk.core.repository;

public class AdRepository {
    public interface Listener {
        default void onAdLoadSuccess(Object p0, Object p1) {}
    }

}
