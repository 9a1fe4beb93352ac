// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk.core.browser;

public class BrowserModel {
    public com.smaato.sdk.core.log.Logger a;
    public com.smaato.sdk.core.browser.BrowserModel.CookieSync d;
    public android.webkit.WebView e;
    public String h;
    public interface Callback {
        default void onRenderProcessGone() {}
    }

    public static class CookieSync {
        public void forceCookieSync() {}
        public void startSync() {}
        public void stopSync() {}
    }

}
