// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk.video.vast.parser;

public class CompanionParser {
    public static void b(Object p0, Object p1) {}
    public static void c(Object p0, Object p1, Object p2) {}
    public static void d(Object p0, Object p1) {}
    public static void e(Object p0, Object p1, Object p2) {}
    public static void g(Object p0, Object p1, Object p2) {}
    public static void i(Object p0, Object p1) {}
    public static void j(Object p0, Object p1, Object p2) {}
    public static void k(Object p0, Object p1) {}
}
