// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk.banner.framework;

public class BannerModuleInterface {
    public static Object b(Object p0) { return null; }
    public static Object c(Object p0) { return null; }
    public static void d(Object p0) {}
    public static Object f(Object p0, Object p1) { return null; }
    public static Object k(Object p0) { return null; }
    public static boolean m(Boolean p0) { return Boolean.TRUE.equals(p0); }
}
