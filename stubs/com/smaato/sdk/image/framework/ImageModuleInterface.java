// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk.image.framework;

public class ImageModuleInterface {
    public static Object e(Object p0) { return null; }
    public static Object j(Object p0) { return null; }
    public static void k(Object p0, Object p1) {}
    public static Object l(Object p0) { return null; }
}
