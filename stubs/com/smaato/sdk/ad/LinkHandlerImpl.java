// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk.ad;

public class LinkHandlerImpl {
    public static Object a(Object p0, Object p1, Object p2) { return null; }
    public static Object b(Object p0, Object p1, Object p2, Object p3) { return null; }
    public static Object f(Object p0) { return null; }
    public static Object k(Object p0, Object p1, Object p2) { return null; }
    public static Object l(Object p0, Object p1, Object p2) { return null; }
    public static Object n(Object p0, Object p1, Object p2, Object p3) { return null; }
    public static class b_2 {
    }

}
