// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk.core.deeplink;

public interface UrlLauncher {
    default android.content.Intent getExternalBrowserAppInstallIntent(String url) { return null; }
    /**
     * Both intent getters give null in this stub, while the SDK builds a browser intent for the
     * URL.
     */
    default android.content.Intent getExternalBrowserIntent(String url) { return null; }
    default void launchUrl(android.content.Context p0, Runnable p1, Runnable p2) {}
}
