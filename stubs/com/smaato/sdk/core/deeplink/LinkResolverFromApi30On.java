// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk.core.deeplink;

public class LinkResolverFromApi30On {
    public static void a(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5) {}
    public static void f(Object p0, Object p1, Object p2, Object p3) {}
}
