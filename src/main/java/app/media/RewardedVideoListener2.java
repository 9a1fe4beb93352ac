/*
 * Rewarded-video callbacks in which only the finish event acts: it starts a stream for the stored
 * episode. Every other event is empty.
 */
package app.media;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.lorviria.android.data.model.episode.LatestEpisodes;

public class RewardedVideoListener2 implements RewardedVideoCallbacks {
    public final ChannelHost.ChannelHostCallback parent;
    public final String type;
    public final LatestEpisodes episodes;
    public final int position;

    public void onRewardedVideoLoaded(boolean isPrecache) {
    }

    public void onRewardedVideoFailedToLoad() {
    }

    public void onRewardedVideoFinished(double amount, String name) {
        // This is an exact, case-sensitive match: only "serie" starts a series stream using the
        // position. Any other type, such as "Serie", starts a plain stream and ignores the
        // position. A null type throws.
        if (this.type.equals("serie")) {
            this.parent.startSerieStream(this.episodes, this.position);
        } else {
            this.parent.startStream(this.episodes);
        }
    }

    public void onRewardedVideoClosed(boolean finished) {
    }

    public void onRewardedVideoClicked() {
    }

    public void onRewardedVideoShowFailed() {
    }

    public void onRewardedVideoShown() {
    }

    public void onRewardedVideoExpired() {
    }

    public RewardedVideoListener2(ChannelHost.ChannelHostCallback handler, String t, LatestEpisodes episode, int p) {
        this.parent = handler;
        this.type = t;
        this.episodes = episode;
        this.position = p;
    }
}
