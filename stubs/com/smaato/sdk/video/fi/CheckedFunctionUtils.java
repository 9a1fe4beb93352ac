// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk.video.fi;

public class CheckedFunctionUtils {
    public static Object a(Object p0, Object p1, Object p2) { return null; }
    public static Object c(Object p0) { return null; }
}
