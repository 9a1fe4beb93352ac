// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk.rewarded.widget;

public class RewardedInterstitialAdActivity {
    public static void a(Object p0, Object p1) {}
}
