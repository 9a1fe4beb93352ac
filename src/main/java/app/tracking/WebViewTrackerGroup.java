/*
 * Extends the tracker group to WebView trackers, so that registering or updating the ad WebView
 * reaches every tracker in the group through the inherited dispatch. registerAdView passes
 * SwitchingConsumer with code 5, and updateAdView passes AdViewUpdateConsumer with code 2.
 */
package app.tracking;

import android.webkit.WebView;

import com.smaato.sdk.core.analytics.WebViewViewabilityTracker;

import app.dispatch.SwitchingConsumer;
import app.dispatch2.AdViewUpdateConsumer;

import java.util.List;

public final class WebViewTrackerGroup extends AbstractTrackerGroup<WebViewViewabilityTracker> implements WebViewViewabilityTracker {

    public WebViewTrackerGroup(List<WebViewViewabilityTracker> webViewViewabilityTrackers) {
        super(webViewViewabilityTrackers);
    }

    @Override
    public final void registerAdView(WebView webView) {
        dispatch(new SwitchingConsumer(webView, 5));
    }

    @Override
    public final void updateAdView(WebView webView) {
        dispatch(new AdViewUpdateConsumer(webView, 2));
    }
}
