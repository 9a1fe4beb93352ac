// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk.core.csm;

public class CsmAdPresenter {
    public static class Listener {
        public void onAdFailedToLoad(Object p0) {}
        public void onAdLoaded(Object p0) {}
    }

}
