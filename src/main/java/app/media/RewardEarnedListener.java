/*
 * Reward callback that starts the stored episode's stream at the stored position once the user
 * earns the reward. The reward item is ignored, so its type and amount have no effect.
 */
package app.media;

import com.lorviria.android.data.model.episode.LatestEpisodes;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;


public final class RewardEarnedListener implements OnUserEarnedRewardListener {
    public final ChannelHost.ChannelHostCallback parent;
    public final LatestEpisodes episodes;
    public final int position;

    public void onUserEarnedReward(final RewardItem rewardItem) {
    this.parent.startEpisodeStream(this.episodes, this.position);

    }



    public RewardEarnedListener(ChannelHost.ChannelHostCallback handler, LatestEpisodes e, int p) {
    this.parent = handler;
    this.episodes = e;
    this.position = p;
    }
}
