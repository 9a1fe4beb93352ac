// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk.video.vast.player;

public class b_2 {
    public com.smaato.sdk.video.vast.player.VideoPlayer a;
    public com.smaato.sdk.core.tracker.VisibilityTrackerCreator c;
    public java.util.concurrent.atomic.AtomicReference<Object> f;
    public Object g;
    public java.lang.ref.WeakReference<Object> i = new java.lang.ref.WeakReference<>(null);
    public void a() {}
    public static class b_3 {
        public void d() {}
        public Object e(Object p0, Object p1) { return null; }
        public void onVideoCompleted() {}
        public void onVideoPaused() {}
        public void onVideoResumed() {}
        public void onVideoSkipped() {}
    }

}
