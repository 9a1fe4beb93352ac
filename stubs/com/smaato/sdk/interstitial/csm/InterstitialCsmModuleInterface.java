// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk.interstitial.csm;

public class InterstitialCsmModuleInterface {
    public static void b(Object p0, Object p1) {}
    public static Object h(Object p0) { return null; }
}
