// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk.video.ad;

public class RewardedVideoAdPresenter {
    public Object d(Object p0, Object p1) { return null; }
    public static Object e(Object p0, Object p1) { return null; }
    public static Object f(Object p0, Object p1) { return null; }
    public static void g(Object p0, Object p1) {}
    public static Object h(Object p0, Object p1) { return null; }
    public static Object i(Object p0, Object p1) { return null; }
    public static Object k(Object p0, Object p1) { return null; }
    public static void l(Object p0, Object p1) {}
}
