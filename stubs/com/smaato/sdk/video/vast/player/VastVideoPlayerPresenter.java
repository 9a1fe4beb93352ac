// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk.video.vast.player;

public class VastVideoPlayerPresenter {
    public static void a(Object p0, Object p1) {}
    public static void c(Object p0) {}
    public static void access$500(VastVideoPlayerPresenter presenter, com.smaato.sdk.core.deeplink.UrlLauncher urlLauncher) {}
}
