// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk.video.vast.widget;

public class VastVideoPlayerView {
    public static void b(Object p0) {}
    public static void c(Object p0) {}
    public void showProgressIndicator(Object p0) {}
}
