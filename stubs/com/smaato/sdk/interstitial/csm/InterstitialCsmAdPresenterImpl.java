// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk.interstitial.csm;

public class InterstitialCsmAdPresenterImpl {
    public static Object a(Object p0, Object p1) { return null; }
    public static Object b(Object p0, Object p1) { return null; }
    public static Object d(Object p0, Object p1) { return null; }
    public static class a {
        public com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenterImpl this$0;
    }

}
