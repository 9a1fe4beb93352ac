// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk.banner.csm;

public class BannerCsmModuleInterface {
    public static Object c(Object p0, Object p1) { return null; }
    public static Object e(Object p0, Object p1) { return null; }
    public static Object g(Object p0, Object p1) { return null; }
    public static Object k(Object p0, Object p1) { return null; }
}
