/*
 * Calls updateAdView with the captured WebView on each WebViewViewabilityTracker passed to accept.
 */
package app.dispatch2;

import android.webkit.WebView;

import com.smaato.sdk.core.analytics.WebViewViewabilityTracker;
import com.smaato.sdk.core.util.fi.Consumer;

/**
 * Hands the captured web view to each tracker it is given: kind 2 tells the tracker that the ad
 * view was updated.
 */
public final class AdViewUpdateConsumer implements Consumer {
    public final Object captured;
    public final int kind;

    public AdViewUpdateConsumer(Object captured, int kind) {
        this.captured = captured;
        this.kind = kind;
    }

    /**
     * Both casts are unchecked: a value that is not a WebViewViewabilityTracker, or a captured
     * object that is not a WebView, throws ClassCastException here.
     */
    @Override
    public final void accept(Object value) {
        ((WebViewViewabilityTracker) value).updateAdView((WebView) captured);
    }
}
