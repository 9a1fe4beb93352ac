// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk.banner.widget;

public class BannerViewLoader {
    public void destroy() {}
    public static Object k(Object p0, Object p1) { return null; }
    public static Object n(Object p0, Object p1) { return null; }
    public static void u(Object p0, Object p1) {}
}
