// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk.core.analytics;

public class VideoViewabilityTracker {
    public void registerAdView(Object p0, Object p1) {}
    public void trackBufferFinish() {}
    public void trackBufferStart() {}
    public Object trackLoaded(Object p0) { return null; }
    public void trackMidPoint() {}
    public void trackPaused() {}
    public void trackPlayerStateChange() {}
    public void trackPlayerVolumeChanged(Object p0) {}
    public void trackResumed() {}
    public void trackSkipped() {}
    public void trackStarted(Object p0, Object p1) {}
    public void trackThirdQuartile() {}
    public void trackVideoClicked() {}
    public static class VideoProps {
    }

}
