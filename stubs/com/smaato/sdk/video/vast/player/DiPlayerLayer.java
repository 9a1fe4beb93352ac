// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk.video.vast.player;

public class DiPlayerLayer {
    public static Object C(Object p0) { return null; }
    public static Object c(Object p0) { return null; }
    public static void d(Object p0) {}
    public static void f(Object p0) {}
    public static void i(Object p0) {}
    public static void l(Object p0) {}
    public static Object s(Object p0) { return null; }
    public static Object t(Object p0) { return null; }
    public static Object u(Object p0) { return null; }
    public static void y(Object p0) {}
    public static Object z(Object p0) { return null; }
}
