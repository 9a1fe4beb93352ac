// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk.video.vast.parser;

public class WrapperParser {
    public static void a(Object p0, Object p1, Object p2) {}
    public static void b(Object p0, Object p1, Object p2) {}
    public static void c(Object p0, Object p1) {}
    public static void d(Object p0, Object p1, Object p2) {}
    public static void e(Object p0, Object p1) {}
    public static void f(Object p0, Object p1, Object p2) {}
    public static void g(Object p0, Object p1) {}
    public static void h(Object p0, Object p1) {}
    public static void i(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5) {}
    public static void j(Object p0, Object p1, Object p2) {}
}
