/*
 * Keeps the launch activity and the media; the reward callback hands the media to unlockMedia, and
 * every other callback has an empty body.
 */
package ads.moviedetails;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.moviedetails.MovieNotificationLaunchActivity;

/**
 * AppLovin rewarded ad listener of the notification launch screen, as its IronSource sibling: only
 * the reward unlocks the media; every other event is ignored.
 */
public class AppLovinNotificationListener implements MaxRewardedAdListener {
    public final MovieNotificationLaunchActivity activity;
    public final Media media;

    public AppLovinNotificationListener(MovieNotificationLaunchActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
        // Runs on the reward alone, not on completion or close, so leaving the ad early unlocks
        // nothing.
        activity.unlockMedia(media);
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

    @Override
    public void onAdHidden(MaxAd ad) {
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    /**
     * A load or display failure gives no fallback and leaves the media as it was.
     */
    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }
}
