// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk.rewarded.csm;

public class RewardedCsmAdPresenter {
    public static class Listener {
        public void onAdClosed(Object p0) {}
        public void onAdError(Object p0) {}
        public void onAdReward(Object p0) {}
        public void onAdStarted(Object p0) {}
        public void onTTLExpired(Object p0) {}
    }

}
