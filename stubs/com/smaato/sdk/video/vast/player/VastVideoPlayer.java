// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk.video.vast.player;

public class VastVideoPlayer {
    public static class EventListener {
        public void onAdClick() {}
        public void onAdError() {}
        public void onClose() {}
        public void onCompanionShown() {}
        public void onComplete() {}
        public void onMute() {}
        public void onPaused() {}
        public void onResumed() {}
        public void onSkipped() {}
        public void onUnmute() {}
        public void onVideoImpression() {}
    }

}
