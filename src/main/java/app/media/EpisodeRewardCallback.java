/*
 * A rewarded-video listener for the ad SDK that reacts only when a video finishes, passing the
 * stored episodes and index to the presenter's onRewardFinished; every other callback does
 * nothing.
 */
package app.media;


import com.appodeal.ads.RewardedVideoCallbacks;
import com.lorviria.android.data.model.episode.LatestEpisodes;

public class EpisodeRewardCallback implements RewardedVideoCallbacks {

    public final ChannelHost.ChannelHostCallback presenter;
    public final int index;
    public final LatestEpisodes episodes;


    public EpisodeRewardCallback(ChannelHost.ChannelHostCallback presenter, LatestEpisodes episodes, int index) {
        this.presenter = presenter;
        this.index = index;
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
    public void onRewardedVideoFinished(double v, String s) {
        // The two reward arguments from the SDK are not used; the reward is tied to the episode
        // and index fixed when this callback was built.
        this.presenter.onRewardFinished(episodes, index);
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

    @Override
    public void onRewardedVideoShowFailed() {

    }
}
