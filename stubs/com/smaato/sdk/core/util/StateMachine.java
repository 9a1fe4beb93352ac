// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk.core.util;

public class StateMachine {
    public interface Listener {
        default void onStateChanged(Object p0, Object p1, com.smaato.sdk.core.util.Metadata p2) {}
    }

}
