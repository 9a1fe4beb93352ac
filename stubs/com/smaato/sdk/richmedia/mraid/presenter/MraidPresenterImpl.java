// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk.richmedia.mraid.presenter;

public class MraidPresenterImpl {
    public com.smaato.sdk.richmedia.mraid.presenter.OrientationManager orientationManager;
    public static void c(Object p0, Object p1) {}
    public static void e(Object p0, Object p1) {}
    public static Object g(Object p0, Object p1) { return null; }
    public static Object h(Object p0, Object p1) { return null; }
    public static Object i(Object p0, Object p1) { return null; }
    public static class a {
        public com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl this$0;
    }

}
