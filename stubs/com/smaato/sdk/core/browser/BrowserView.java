// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk.core.browser;

public class BrowserView {
    public void closeBrowser() {}
    public void launchExternalBrowser(android.content.Intent intent) {}
    public void showHostname(String hostname) {}
}
