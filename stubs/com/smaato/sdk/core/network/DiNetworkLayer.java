// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk.core.network;

public class DiNetworkLayer {
    public static Object d(Object p0) { return null; }
    public static Object e(Object p0) { return null; }
    public static Object i(Object p0) { return null; }
    public static Object j(Object p0) { return null; }
    public static void m(Object p0) {}
}
