// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk.core.csm;

public class CsmAdPresenter {
    public interface Listener {
        default Object onAdFailedToLoad(Object p0) { return null; }
        default Object onAdLoaded(Object p0) { return null; }
    }

}
