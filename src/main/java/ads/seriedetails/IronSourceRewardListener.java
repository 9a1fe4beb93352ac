/*
 * Rewarded-video listener for the series screen that keeps the activity with a History and a Media
 * and resumes playback of them when the user is rewarded. Every other event, including show
 * failures and closing without a reward, does nothing. Playback therefore continues only through
 * the reward callback.
 */
package ads.seriedetails;

import com.lorviria.android.data.local.entity.History;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.seriedetails.SerieDetailsActivity;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public class IronSourceRewardListener implements RewardedVideoListener {
    public final SerieDetailsActivity activity;
    public final History history;
    public final Media media;

    public IronSourceRewardListener(SerieDetailsActivity serieDetailsActivity, History history, Media media) {
        this.activity = serieDetailsActivity;
        this.history = history;
        this.media = media;
    }

    @Override
    public void onRewardedVideoAdClicked(Placement placement) {
    }

    @Override
    public void onRewardedVideoAdClosed() {
    }

    @Override
    public void onRewardedVideoAdEnded() {
    }

    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {
        SerieDetailsActivity serieDetailsActivity = this.activity;
        History history = this.history;
        Media media = this.media;
        int i = SerieDetailsActivity.MODE;
        // The placement argument is ignored; the stored History and Media are handed unchanged to
        // resumePlayback on the activity.
        serieDetailsActivity.resumePlayback(history, media);
    }

    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {
    }

    @Override
    public void onRewardedVideoAdStarted() {
    }

    @Override
    public void onRewardedVideoAvailabilityChanged(boolean available) {
    }

    @Override
    public void onRewardedVideoAdOpened() {
    }
}
