package ads.moviedetails;

import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.moviedetails.MovieDetailsActivity;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * AdMob reward callback that acts only when the reward is earned. Closing the ad without earning
 * it neither plays the media nor shows downloads; `playNow` picks between the two.
 */
public final class RewardedAdListener implements OnUserEarnedRewardListener {
    public final MovieDetailsActivity activity;
    public final boolean playNow;
    public final Media media;

    /**
     * @param playNow {@code true} to play the media once the reward is earned, {@code false} to show the downloads dialog
     * @param media   the media the user interacts with in {@link MovieDetailsActivity}
     */
    public RewardedAdListener(MovieDetailsActivity activity, boolean playNow, Media media) {
        this.activity = activity;
        this.playNow = playNow;
        this.media = media;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        // Reward the user.
        if (playNow) {
            activity.playMedia(media);
        } else {
            activity.showDownloadsDialog(media);
        }
    }

}
