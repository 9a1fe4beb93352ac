// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk.banner.widget;

public class BannerViewLoader {
    public java.lang.ref.WeakReference<com.smaato.sdk.banner.widget.BannerView> bannerViewRef = new java.lang.ref.WeakReference<>(null);
    public java.util.concurrent.atomic.AtomicReference<Runnable> clickPendingActionRef = new java.util.concurrent.atomic.AtomicReference<>();
    public static void A(Object p0, Object p1) {}
    public static Object D(Object p0, Object p1) { return null; }
    public static void G(Object p0) {}
    public static void b(Object p0, Object p1) {}
    public static Object c(Object p0) { return null; }
    public static void d(Object p0) {}
    public void destroy() {}
    public void disableAutoReload() {}
    public static void i(Object p0) {}
    public static Object k(Object p0, Object p1) { return null; }
    /**
     * This loadAd only returns null and sends no request, so no banner ever loads, unlike the
     * Smaato SDK, where loading starts an ad request for the banner.
     */
    public Object loadAd(Object p0) { return null; }
    public static Object m(Object p0, Object p1, Object p2, Object p3) { return null; }
    public static Object n(Object p0, Object p1) { return null; }
    public static Object o(Object p0, Object p1, Object p2) { return null; }
    public static Object s(Object p0) { return null; }
    public static void u(Object p0, Object p1) {}
    public static Object v(Object p0) { return null; }
    public static Object y(Object p0, Object p1) { return null; }
    public static class b_2 {
        public com.smaato.sdk.banner.widget.BannerViewLoader this$0;
    }

    public static class d_2 {
    }

}
