// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk.core.ad;

public class InterstitialAdPresenter {
    public void onCloseClicked() {}
    public void release() {}
    public static class Listener {
        public void onAdClicked(Object p0) {}
        public void onAdError(Object p0) {}
        public void onAdUnload(Object p0) {}
        public Object onClose(Object p0) { return null; }
        public void onShowCloseButton() {}
    }

}
