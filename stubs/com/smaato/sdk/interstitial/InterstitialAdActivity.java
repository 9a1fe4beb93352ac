// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk.interstitial;

public class InterstitialAdActivity {
    public static void a(Object p0, Object p1) {}
    public static void b(Object p0, Object p1) {}
    public static Object c(Object p0, Object p1) { return null; }
    public static void d(Object p0, Object p1) {}
    public void onClose() {}
}
