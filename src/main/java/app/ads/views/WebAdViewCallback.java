/*
 * Fixes the ad callback contract to WebView instances, adding nothing.
 */
package app.ads.views;

import android.webkit.WebView;

public interface WebAdViewCallback extends AdViewCallback<WebView> {
}
