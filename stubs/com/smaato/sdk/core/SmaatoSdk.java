// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk.core;

public class SmaatoSdk {
    public static void a(Object p0, Object p1) {}
    public static Object b(Object p0, Object p1) { return null; }
    public static Object c(Object p0, Object p1) { return null; }
}
