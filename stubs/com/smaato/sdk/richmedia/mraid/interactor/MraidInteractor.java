// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk.richmedia.mraid.interactor;

public class MraidInteractor {
    public static Object E(Object p0, Object p1) { return null; }
    public static void H(Object p0) {}
    public static void g(Object p0, Object p1) {}
    public void handleAddEventListener(Object p0) {}
    public Object handleUrlOpen(Object p0) { return null; }
    public static void k(Object p0) {}
    public static void o(Object p0) {}
    public static class Callback {
        public void processCollapse() {}
        public void processLoadCompleted() {}
        public void processRestoreOriginalOrientation() {}
        public void processVisibilityParamsCheck() {}
    }

}
