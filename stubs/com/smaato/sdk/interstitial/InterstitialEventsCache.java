// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk.interstitial;

public class InterstitialEventsCache {
    public static void c(Object p0, Object p1) {}
    public void notifyEvent(String key, Object event) {}
}
