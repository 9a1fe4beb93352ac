/*
 * Plays an episode only after a rewarded video finishes. onRewardedVideoFinished is the only
 * callback with a body, so a closed, expired, failed or unshown video never starts playback.
 */
package app.media;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.lorviria.android.data.model.episode.LatestEpisodes;

public class RewardedEpisodeCallback implements RewardedVideoCallbacks {

    public final LatestEpisodes episode;
    /**
     * Receives the playEpisode call. The captured episode is fixed at construction, so one
     * instance always plays the same episode.
     */
    public final ChannelHost.ChannelHostCallback owner;

    public RewardedEpisodeCallback(ChannelHost.ChannelHostCallback activity,LatestEpisodes episodes) {
        this.episode = episodes;
        this.owner = activity;
    }

    @Override
    public void onRewardedVideoClicked() {
    }

    @Override
    public void onRewardedVideoClosed(boolean z) {

    }

    @Override
    public void onRewardedVideoExpired() {
    }

    @Override
    public void onRewardedVideoFailedToLoad() {
    }

    @Override
    public void onRewardedVideoFinished(double d, String str) {
        // The reward amount and currency are ignored; finishing the video alone triggers playback.
        owner.playEpisode(episode);
    }

    @Override
    public void onRewardedVideoLoaded(boolean z) {
    }

    @Override
    public void onRewardedVideoShowFailed() {
    }

    @Override
    public void onRewardedVideoShown() {
    }



}
