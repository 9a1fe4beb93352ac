// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk.video.vast.parser;

public class VerificationParser {
    public static void a(Object p0, Object p1, Object p2) {}
    public static void e(Object p0, Object p1) {}
    public static void f(Object p0, Object p1, Object p2) {}
    public static void g(Object p0, Object p1) {}
}
