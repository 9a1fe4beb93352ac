/*
 * The fields are static, so one web view and one callback are shared across the process until
 * replaced.
 */
package app.web;

import android.webkit.WebView;

/**
 * The web view a link resolver loads pages in, and the callback that hears the url it finds.
 */
public class WebViewState {
    public static WebView webView;
    public static Object urlCallback;
}
