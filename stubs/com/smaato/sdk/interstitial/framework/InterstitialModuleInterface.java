// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk.interstitial.framework;

public class InterstitialModuleInterface {
    public static boolean c(Object p0) { return false; }
    public static boolean d(Object p0, Object p1) { return false; }
}
