/*
 * Rewarded-ad listener for one episode row. It captures the row's callback, a direct flag, the
 * episode and its position, and acts only when the rewarded video completes. It then either plays
 * the episode directly or passes it to DownloadRemovalTask.loadEpisode with the callback's task.
 * All other events, failures included, do nothing.
 */
package ads.seriedetails;

import ads.seriedetails.DownloadRemovalTask.ItemViewCallback;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import app.model.ShowEpisode;

public class AppLovinRewardListener implements MaxRewardedAdListener {
    public final ItemViewCallback outerRef;
    public final boolean direct;
    public final ShowEpisode media;
    public final int position;

    public AppLovinRewardListener(ItemViewCallback itemViewCallback, boolean direct, ShowEpisode showEpisode, int position) {
        this.outerRef = itemViewCallback;
        this.direct = direct;
        this.media = showEpisode;
        this.position = position;
    }

    @Override
    public void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {
    }

    @Override
    public void onAdHidden(MaxAd maxAd) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError maxError) {
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {
    }

    @Override
    public void onRewardedVideoCompleted(MaxAd maxAd) {
        // The flag picks the path: true calls playDirect on the callback, and false loads the
        // episode through the task held by that same callback.
        if (this.direct) {
            this.outerRef.playDirect(this.media, this.position);
        } else {
            DownloadRemovalTask.loadEpisode(this.outerRef.task, this.media, this.position);
        }
    }

    @Override
    public void onRewardedVideoStarted(MaxAd maxAd) {
    }

    @Override
    public void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
    }
}
