// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk.util;

public class SdkSchedulers {
    public static Object a() { return null; }
    public static Object b() { return null; }
    public static Object c() { return null; }
}
