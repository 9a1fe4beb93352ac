// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk.banner.widget;

public class BlockingUtils {
    public static Object a(Object p0, Object p1, Object p2) { return null; }
}
