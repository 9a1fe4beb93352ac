// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk.rewarded.csm;

public class RewardedCsmAdPresenterImpl {
    public static Object b(Object p0, Object p1) { return null; }
    public static Object g(Object p0, Object p1) { return null; }
    public static Object h(Object p0, Object p1) { return null; }
    public static class a {
        public com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenterImpl this$0;
    }

}
