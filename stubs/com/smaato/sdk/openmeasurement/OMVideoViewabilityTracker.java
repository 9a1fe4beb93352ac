// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk.openmeasurement;

public class OMVideoViewabilityTracker {
    public static void a(Object p0) {}
    public static Object c(Object p0, Object p1) { return null; }
    public static Object f(Object p0, Object p1) { return null; }
    public static void g(Object p0) {}
    public void trackBufferFinish() {}
    public void trackBufferStart() {}
    public void trackCompleted() {}
    public void trackFirstQuartile() {}
    public void trackMidPoint() {}
    public void trackPaused() {}
    public void trackPlayerStateChange() {}
    public void trackResumed() {}
    public void trackSkipped() {}
}
