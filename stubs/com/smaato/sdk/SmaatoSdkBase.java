// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk;

public class SmaatoSdkBase {
    public static class Builder {
        public static Object a() { return null; }
        public static Object b() { return null; }
        public static Object d() { return null; }
    }
    public static Object a() { return null; }
    public static Object e() { return null; }
    public static Object f() { return null; }
    public static Object g(Object p0) { return null; }
    public static Object h() { return null; }
    public static Object k() { return null; }
    public static Object n(Object p0) { return null; }
    public static Object o(Object p0) { return null; }
    public static Object p() { return null; }
}
