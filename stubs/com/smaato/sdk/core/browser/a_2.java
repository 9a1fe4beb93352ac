// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk.core.browser;

public class a_2 {
    public com.smaato.sdk.core.log.Logger a;
    public com.smaato.sdk.core.browser.BrowserModel b;
    public com.smaato.sdk.core.deeplink.UrlLauncher d;
    public android.content.ClipboardManager e;
    public com.smaato.sdk.core.browser.BrowserView f;
}
