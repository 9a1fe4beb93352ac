// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk.core.ad;

public class DiAdLayer {
    public static Object c(Object p0) { return null; }
    public static Object f(Object p0) { return null; }
    public static Object i(Object p0) { return null; }
    public static Object o(Object p0) { return null; }
    public static Object p(Object p0, Object p1) { return null; }
}
