// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk.banner.ad;

public class BannerAdLoaderPlugin {
    public static boolean a(Object p0, Object p1) { return false; }
}
