// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk.video.vast.player;

public class ComponentClickHandler {
    public interface ClickCallback {
        void onUrlResolved(com.smaato.sdk.core.deeplink.UrlLauncher urlLauncher);
    }

}
