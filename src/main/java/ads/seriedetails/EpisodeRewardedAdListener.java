/*
 * Rewarded video callbacks for the episode screen, where only onRewardedVideoFinished acts,
 * calling playEpisode with the stored episodes. Load failures, show failures, closing the video
 * and expiry do nothing, so playback starts here only after the video finishes.
 */
package ads.seriedetails;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.lorviria.android.data.model.episode.LatestEpisodes;
import com.lorviria.android.ui.seriedetails.EpisodeDetailsActivity;

public class EpisodeRewardedAdListener implements RewardedVideoCallbacks {

    public final EpisodeDetailsActivity activity;
    public final LatestEpisodes episodes;

    public EpisodeRewardedAdListener(EpisodeDetailsActivity activity, LatestEpisodes episodes) {
        this.activity = activity;
        this.episodes = episodes;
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
        // The reward amount and name passed in are ignored.
        activity.playEpisode(episodes);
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
