// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk.banner.widget;

public class BannerView {
    public static Object d(Object p0, Object p1) { return null; }
    public static Object e(Object p0, Object p1) { return null; }
    public static Object f(Object p0, Object p1) { return null; }
    public static Object h(Object p0, Object p1) { return null; }
    public static void k(Object p0) {}
    public static Object l(Object p0, Object p1) { return null; }
    public static void m(Object p0) {}
    public void onAdClicked() {}
    public void onAdFailedToLoad(Object p0) {}
    public void onAdImpression() {}
    public void onAdLoaded() {}
    public void triggerAdReloadOnBannerExpandedCollapsed() {}
    public static class EventListener {
    }

}
