// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk.video.framework;

public class VideoModuleInterface {
    public static Object B(Object p0, Object p1) { return null; }
    public static void D(Object p0) {}
    public static Object E(Object p0) { return null; }
    public static Object G(Object p0) { return null; }
    public static void I(Object p0, Object p1) {}
    public static Object J(Object p0) { return null; }
    public static Object K(Object p0) { return null; }
    public static Object L(Object p0, Object p1) { return null; }
    public static Object M(Object p0) { return null; }
    public static Object R(Object p0) { return null; }
    public static void S(Object p0, Object p1) {}
    public static Object Y(Object p0) { return null; }
    public static Object a(Object p0) { return null; }
    public static Object b(Object p0) { return null; }
    public static Object c(Object p0) { return null; }
    public static void c0(Object p0) {}
    public static Object e(Object p0) { return null; }
    public static void g(Object p0) {}
    public static Object h(Object p0) { return null; }
    public static void i(Object p0, Object p1) {}
    public static Object j(Object p0) { return null; }
    public static void m(Object p0) {}
    public static Object u(Object p0) { return null; }
}
