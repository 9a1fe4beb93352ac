/*
 * Rewarded video listener that starts playback of the stored episodes only when the reward
 * callback fires. Every other callback, including open, close, start, end, click and show failure,
 * does nothing.
 */
package ads.seriedetails;

import com.lorviria.android.data.model.episode.LatestEpisodes;
import com.lorviria.android.ui.seriedetails.EpisodeDetailsActivity;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public class RewardedAdCallback implements RewardedVideoListener {
    public final EpisodeDetailsActivity activity;
    public final LatestEpisodes episodes;

    public RewardedAdCallback(EpisodeDetailsActivity activity, LatestEpisodes epi) {
        this.activity = activity;
        episodes = epi;
    }

    @Override
    public void onRewardedVideoAvailabilityChanged(boolean b) {
    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoAdClosed() {

    }

    @Override
    public void onRewardedVideoAdStarted() {
    }

    @Override
    public void onRewardedVideoAdEnded() {
    }

    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {
        // Playback is tied to the reward event rather than to the ad closing. A video that ends or
        // closes without this callback firing leaves playback unstarted, and a failed show starts
        // nothing here either.
        activity.startPlayback(episodes);
    }

    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {
    }

    @Override
    public void onRewardedVideoAdClicked(Placement placement) {
    }
}
