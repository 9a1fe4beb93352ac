// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk.core.analytics;

public interface WebViewViewabilityTracker extends com.smaato.sdk.core.analytics.ViewabilityTracker {
    default void registerAdView(android.webkit.WebView webView) {}
    default void updateAdView(android.webkit.WebView webView) {}
    default void registerFriendlyObstruction(Object p0) {}
}
