// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk.video.vast.tracking.macro;

public class DiMacros {
    public static Object a(Object p0) { return null; }
    public static void b(Object p0) {}
    public static Object c(Object p0) { return null; }
    public static Object h(Object p0) { return null; }
    public static Object j(Object p0) { return null; }
    public static Object o(Object p0) { return null; }
    public static void q(Object p0) {}
}
