/*
 * Rewarded-ad listener for the series screen that holds the activity, a History entry and a Media
 * item, and resumes playback of them once the rewarded video completes. Every other ad event,
 * including load and display failures, is ignored. Playback therefore resumes only after a
 * completed video.
 */
package ads.seriedetails;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.lorviria.android.data.local.entity.History;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.seriedetails.SerieDetailsActivity;

public class AppLovinPlaybackListener implements MaxRewardedAdListener {
    public final SerieDetailsActivity activity;
    public final History history;
    public final Media media;

    public AppLovinPlaybackListener(SerieDetailsActivity serieDetailsActivity, History history, Media media) {
        this.activity = serieDetailsActivity;
        this.history = history;
        this.media = media;
    }

    @Override
    public void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {
    }

    @Override
    public void onAdHidden(MaxAd maxAd) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError maxError) {
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {
    }

    @Override
    public void onRewardedVideoCompleted(MaxAd maxAd) {
        SerieDetailsActivity serieDetailsActivity = this.activity;
        History history = this.history;
        Media media = this.media;
        int i = SerieDetailsActivity.MODE;
        // Passes the captured History and Media back to the activity, which decides how playback
        // continues. The listener keeps no state of its own beyond these three references.
        serieDetailsActivity.resumePlayback(history, media);
    }

    @Override
    public void onRewardedVideoStarted(MaxAd maxAd) {
    }

    @Override
    public void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
    }
}
