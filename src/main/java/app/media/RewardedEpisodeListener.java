/*
 * Rewards the user for an episode once a rewarded video has played to completion; every other
 * rewarded-ad callback does nothing.
 */
package app.media;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.lorviria.android.data.model.episode.LatestEpisodes;

public class RewardedEpisodeListener implements MaxRewardedAdListener {
    public final ChannelHost.ChannelHostCallback host;
    public final LatestEpisodes episode;

    public RewardedEpisodeListener(ChannelHost.ChannelHostCallback host, LatestEpisodes episode) {
        this.host = host;
        this.episode = episode;
    }

    @Override
    public void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {

    }

    @Override
    public void onRewardedVideoStarted(MaxAd maxAd) {

    }

    @Override
    public void onRewardedVideoCompleted(MaxAd maxAd) {
        // The reward is granted here rather than in onUserRewarded, which is empty. A failed load
        // or display therefore never grants the episode and reports nothing back to the host.
        host.rewardUser(episode);
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {

    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {

    }

    @Override
    public void onAdHidden(MaxAd maxAd) {

    }

    @Override
    public void onAdClicked(MaxAd maxAd) {

    }

    @Override
    public void onAdLoadFailed(String s, MaxError maxError) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {

    }
}
