/*
 * Listens to an AppLovin MAX rewarded ad and unlocks the given episode once the rewarded video
 * completes. Every other callback, including the load and display failures and onUserRewarded,
 * does nothing, so unlocking depends only on onRewardedVideoCompleted. The episodes and position
 * captured at construction go unchanged to the host's unlockEpisode.
 */
package app.media;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.lorviria.android.data.model.episode.LatestEpisodes;

public class RewardedAdListener2 implements MaxRewardedAdListener {

	public final ChannelHost.ChannelHostCallback host;
	public final LatestEpisodes episodes;
	public final int position;

	public RewardedAdListener2(ChannelHost.ChannelHostCallback host, LatestEpisodes episodes, int position) {
		this.host = host;
        this.episodes = episodes;
        this.position = position;
    }

	/**
	 * A failed load leaves the episode locked, since nothing here calls unlockEpisode or loads
	 * again.
	 */
	@Override // com.applovin.mediation.MaxAdListener
	public void onAdLoadFailed(String adUnitId, MaxError error) {
	}

	@Override // com.applovin.mediation.MaxAdListener
	public void onAdClicked(MaxAd ad) {
	}

	@Override // com.applovin.mediation.MaxAdListener
	public void onAdLoaded(MaxAd ad) {
	}

	@Override // com.applovin.mediation.MaxAdListener
	public void onAdDisplayFailed(MaxAd ad, MaxError error) {
	}

	@Override // com.applovin.mediation.MaxAdListener
	public void onAdHidden(MaxAd ad) {
	}

	@Override // com.applovin.mediation.MaxAdListener
	public void onAdDisplayed(MaxAd ad) {
	}

	@Override // com.applovin.mediation.MaxRewardedAdListener
	public void onUserRewarded(MaxAd ad, MaxReward reward) {
	}

	@Override // com.applovin.mediation.MaxRewardedAdListener
	public void onRewardedVideoStarted(MaxAd ad) {
	}

	@Override // com.applovin.mediation.MaxRewardedAdListener
	public void onRewardedVideoCompleted(MaxAd ad) {
		// Runs once per completed video, so every completion calls unlockEpisode with the same
		// episodes and position.
		host.unlockEpisode(episodes, position);
    }
}
