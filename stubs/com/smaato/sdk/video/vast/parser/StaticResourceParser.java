// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk.video.vast.parser;

public class StaticResourceParser {
    public static Object a(Object p0) { return null; }
    public static void b(Object p0, Object p1) {}
}
