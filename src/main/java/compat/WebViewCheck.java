/*
 * Tells callers whether a WebView provider can be used.
 */
package compat;

import android.webkit.WebView;

/** Whether this device has a web view to use. */
public final class WebViewCheck {

    private WebViewCheck() {
    }

    /** True when no web view package is installed or enabled. */
    public static boolean isUnavailable() {
        try {
            // Any RuntimeException while querying the package is counted as unavailable, so
            // callers get true instead of a crash.
            return WebView.getCurrentWebViewPackage() == null;
        } catch (RuntimeException e) {
            return true;
        }
    }
}
