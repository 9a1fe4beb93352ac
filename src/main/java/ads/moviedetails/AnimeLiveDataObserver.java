/*
 * Keeps the activity, the media and a flag set at construction. When the user earns the reward, it
 * calls back the activity with that media, and the flag picks which of two methods runs. Load,
 * display, click and close events have no effect.
 */
package ads.moviedetails;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.moviedetails.MovieDetailsActivity;

/**
 * AppLovin rewarded ad listener for the details screen, as its IronSource sibling: only the reward
 * plays the media or opens the downloads dialog, fixed at construction; every other event is
 * ignored.
 */
public class AnimeLiveDataObserver implements MaxRewardedAdListener {
    public final MovieDetailsActivity activity;
    public final boolean openPlayer;
    public final Media media;

    public AnimeLiveDataObserver(MovieDetailsActivity activity, boolean openPlayer, Media media) {
        this.activity = activity;
        this.openPlayer = openPlayer;
        this.media = media;
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
        // true goes to playMedia and false to showDownloadsDialog; one listener instance only ever
        // takes one of the two paths.
        if (openPlayer) {
            activity.playMedia(media);
        } else {
            activity.showDownloadsDialog(media);
        }
    }

    @Override
    public void onRewardedVideoStarted(MaxAd ad) {
    }

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    /**
     * Closing the ad without the reward neither plays nor downloads anything.
     */
    @Override
    public void onAdHidden(MaxAd ad) {
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    /**
     * A failed load offers no fallback, so neither action happens.
     */
    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }
}
