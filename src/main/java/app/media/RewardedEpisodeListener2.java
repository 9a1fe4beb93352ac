/*
 * Bridges an AppLovin MAX rewarded ad to episode handling: when a rewarded video completes, it
 * passes the episodes it was built with to the handler, and ignores every other ad event.
 */
package app.media;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.lorviria.android.data.model.episode.LatestEpisodes;

public class RewardedEpisodeListener2 implements MaxRewardedAdListener {
    public final SettingsDialogActions.QueueMenuHolder rewardHandler;
    public final LatestEpisodes episodes;

    /**
     * Both references are stored as given and never reassigned, so each listener serves one
     * episode set.
     */
    public RewardedEpisodeListener2(SettingsDialogActions.QueueMenuHolder rewardHandler,
                                    LatestEpisodes episodes) {
        this.rewardHandler = rewardHandler;
        this.episodes = episodes;
    }

    @Override
    public void onRewardedVideoCompleted(MaxAd maxAd) {
        // Runs on each completion callback, always passing the same episodes object.
        rewardHandler.handleRewardedEpisode(episodes);
    }

    @Override
    public void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {
    }

    @Override
    public void onAdHidden(MaxAd maxAd) {
    }

    @Override
    public void onAdLoadFailed(String s, MaxError maxError) {
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
    }

    @Override
    public void onRewardedVideoStarted(MaxAd maxAd) {
    }

    /**
     * Left empty, so the reward amount is never read.
     */
    @Override
    public void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
    }
}
