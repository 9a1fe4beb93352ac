/*
 * Waits for a rewarded video to finish, then starts the gated action on the holder for the media.
 * Only onRewardedVideoCompleted has a body, so a failed load or display, or a reward reported
 * without a completed video, starts nothing.
 */
package app.playback;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.lorviria.android.data.local.entity.Media;

///
/// @see HistoryRecordHolder.DownloadSourceHolder
///
public class AppLovinRewardListener implements MaxRewardedAdListener {

    public final HistoryRecordHolder.DownloadSourceHolder holder;

    /**
     * Chooses the action: 0 is download, 1 is web play, 2 is play and streaming is streaming. Any
     * other value, including null, does nothing.
     */
    public final String type;

    public final Media media;

    public AppLovinRewardListener(HistoryRecordHolder.DownloadSourceHolder serverHolder, String type, Media media) {
        this.holder = serverHolder;
        this.type = type;
        this.media = media;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {

    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {

    }

    @Override
    public void onRewardedVideoStarted(MaxAd ad) {

    }

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {
        // Because this runs on completion and not in onUserRewarded, the action starts as soon as
        // the video finishes, whatever reward is reported.
        if ("0".equals(type)) {
            holder.startDownloadFlow(media);
        } else if ("1".equals(type)) {
            holder.startWebPlayFlow(media);
        } else if ("2".equals(type)) {
            holder.startPlayFlow(media);
        } else if ("streaming".equals(type)) {
            holder.startStreamingFlow(media);
        }
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {

    }
}
