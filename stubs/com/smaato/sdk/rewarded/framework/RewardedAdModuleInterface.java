// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk.rewarded.framework;

public class RewardedAdModuleInterface {
    public static void b(Object p0) {}
    public static Object d(Object p0, Object p1) { return null; }
}
