// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk.richmedia.mraid.interactor;

public class MraidInteractor {
    public static Object D(Object p0, Object p1) { return null; }
    public static Object E(Object p0, Object p1) { return null; }
    public static void H(Object p0) {}
    public static void a(Object p0, Object p1) {}
    public static Object b(Object p0, Object p1) { return null; }
    public static Object c(Object p0, Object p1) { return null; }
    public static Object f(Object p0, Object p1) { return null; }
    public static void g(Object p0, Object p1) {}
    public void handleAddEventListener(Object p0) {}
    public Object handlePlayVideo(Object p0) { return null; }
    public Object handleUrlOpen(Object p0) { return null; }
    public static void k(Object p0) {}
    public static void o(Object p0) {}
    public static Object w(Object p0, Object p1) { return null; }
    public static Object x(Object p0, Object p1) { return null; }
    public static Object z(Object p0, Object p1) { return null; }
    public static class Callback {
        public void processCollapse() {}
        public void processLoadCompleted() {}
        public void processRestoreOriginalOrientation() {}
        public void processVisibilityParamsCheck() {}
    }

}
