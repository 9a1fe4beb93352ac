// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk.video.vast.player;

public class VideoPlayerView {
    public void changeMuteIcon(Object p0) {}
    public static Object e(Object p0, Object p1) { return null; }
    public static void g(Object p0, Object p1) {}
    public static void i(Object p0, Object p1) {}
    public static void l(Object p0, Object p1) {}
    public void setVideoPlayerPresenter(Object p0) {}
}
