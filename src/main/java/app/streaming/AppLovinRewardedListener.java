/*
 * Ties an AppLovin MAX rewarded ad to one media item of the streaming details activity. Of all the
 * ad events the SDK reports, only completion of the rewarded video does anything: it starts
 * playback of the stored media in the stored activity. Load, display, hide, click, failure,
 * video-start and reward events are received and ignored, so playback follows only the completion
 * callback.
 */
package app.streaming;

import androidx.annotation.NonNull;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.streaming.StreamingetailsActivity;

import org.jetbrains.annotations.NotNull;

public class AppLovinRewardedListener implements MaxRewardedAdListener {

    public final StreamingetailsActivity activity;
    public final Media media;

    public AppLovinRewardedListener(StreamingetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onAdLoaded(@NonNull @NotNull MaxAd ad) {

    }

    @Override
    public void onAdDisplayed(@NonNull @NotNull MaxAd ad) {

    }

    @Override
    public void onAdHidden(@NonNull @NotNull MaxAd ad) {
    }

    @Override
    public void onAdClicked(@NonNull @NotNull MaxAd ad) {

    }

    @Override
    public void onAdLoadFailed(@NonNull @NotNull String adUnitId, @NonNull @NotNull MaxError error) {

    }

    @Override
    public void onAdDisplayFailed(@NonNull @NotNull MaxAd ad, @NonNull @NotNull MaxError error) {

    }

    @Override
    public void onRewardedVideoStarted(@NonNull @NotNull MaxAd ad) {

    }

    /**
     * Playback is tied to video completion, not to onUserRewarded, so whether a reward object is
     * delivered has no effect on this listener.
     */
    @Override
    public void onRewardedVideoCompleted(@NonNull @NotNull MaxAd ad) {
        int defaultType = StreamingetailsActivity.DEFAULT_TYPE;
        activity.startPlayback(media);
    }

    @Override
    public void onUserRewarded(@NonNull @NotNull MaxAd ad, @NonNull @NotNull MaxReward reward) {

    }
}
