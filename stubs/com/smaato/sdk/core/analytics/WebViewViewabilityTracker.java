// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk.core.analytics;

public interface WebViewViewabilityTracker extends com.smaato.sdk.core.analytics.ViewabilityTracker {
    default Object registerAdView(Object p0) { return null; }
    default void registerFriendlyObstruction(Object p0) {}
}
