// Stand-in for the Appnext SDK: a network with no ad to give.
package com.appnext.ads.fullscreen;

import android.content.Context;
import com.appnext.ads.FullscreenAd;
import com.appnext.core.callbacks.OnVideoEnded;

/** The video-ended callback is kept but never called, so no reward is granted. */
public class RewardedVideo extends FullscreenAd {
    public RewardedVideo(Context context, String placementId) {
        super(context, placementId);
    }

    /**
     * The callback is dropped in this stub, unlike Appnext, which calls it when the video ends.
     */
    public void setOnVideoEndedCallback(OnVideoEnded callback) {
    }
}
