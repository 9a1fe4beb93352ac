// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk.richmedia.framework;

public class RichMediaModuleInterface {
    public static Object d(Object p0) { return null; }
    public static Object h(Object p0) { return null; }
    public static void i(Object p0) {}
    public static Object k(Object p0) { return null; }
    public static Object l(Object p0) { return null; }
    public static void m(Object p0, Object p1) {}
    public static void n(Object p0) {}
    public static void q(Object p0) {}
    public static Object r(Object p0) { return null; }
    public static void s(Object p0, Object p1) {}
}
