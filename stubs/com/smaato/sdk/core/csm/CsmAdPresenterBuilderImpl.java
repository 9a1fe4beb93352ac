// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk.core.csm;

public abstract class CsmAdPresenterBuilderImpl<T> {
    public CsmAdPresenterBuilderImpl(Object p0, Object p1, Object p2, Object p3) {
        }
    public static void a(Object p0, Object p1) {}
    public static Object b(Object p0, Object p1) { return null; }
    public static int c(com.smaato.sdk.core.csm.Network first, com.smaato.sdk.core.csm.Network second) { return 0; }
}
