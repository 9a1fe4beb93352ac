// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk.banner.widget;

public class BannerView {
    public static Object h(Object p0, Object p1) { return null; }
    public void onAdImpression() {}
    public void onAdLoaded() {}
    public static class EventListener {
    }

}
