/*
 * Rewarded-video callback that plays the stored episode through the queue menu holder's
 * playAfterReward once the video finishes. Load, show, failure, close, expiry and click events do
 * nothing, so playback depends only on the finished event.
 */
package app.media;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.lorviria.android.data.model.episode.LatestEpisodes;

public class RewardedEpisodeListener3 implements RewardedVideoCallbacks {

    public final SettingsDialogActions.QueueMenuHolder parent;
    public final LatestEpisodes episode;

    public RewardedEpisodeListener3(SettingsDialogActions.QueueMenuHolder episode, LatestEpisodes currentEpisode) {
        this.parent = episode;
        this.episode = currentEpisode;
    }

    @Override
    public void onRewardedVideoLoaded(boolean b) {

    }

    @Override
    public void onRewardedVideoFailedToLoad() {

    }

    @Override
    public void onRewardedVideoShown() {

    }

    @Override
    public void onRewardedVideoShowFailed() {

    }

    @Override
    public void onRewardedVideoFinished(double v, String s) {
        // The reward amount and reward name passed in are not used; finishing is enough to start
        // the episode.
        parent.playAfterReward(episode);
    }

    @Override
    public void onRewardedVideoClosed(boolean b) {

    }

    @Override
    public void onRewardedVideoExpired() {

    }

    @Override
    public void onRewardedVideoClicked() {

    }
}
