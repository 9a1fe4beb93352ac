// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk.image.ad;

public class DiImageAdLayer {
    public static Object h(Object p0) { return null; }
    public static Object i(Object p0, Object p1) { return null; }
}
