/*
 * Rewarded-video callbacks for the series screen that resume playback of a captured History and
 * Media once the video finishes. Only onRewardedVideoFinished acts; closing, expiry and load or
 * show failures leave playback untouched.
 */
package ads.seriedetails;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.lorviria.android.data.local.entity.History;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.seriedetails.SerieDetailsActivity;

public class AppodealPlaybackCallbacks implements RewardedVideoCallbacks {
    public final SerieDetailsActivity activity;
    public final History history;
    public final Media media;

    public AppodealPlaybackCallbacks(SerieDetailsActivity serieDetailsActivity, History history, Media media) {
        this.activity = serieDetailsActivity;
        this.history = history;
        this.media = media;
    }

    @Override
    public void onRewardedVideoClicked() {
    }

    /**
     * This does nothing even when finished is true, so resuming depends entirely on
     * onRewardedVideoFinished being called.
     */
    @Override
    public void onRewardedVideoClosed(boolean finished) {
    }

    @Override
    public void onRewardedVideoExpired() {
    }

    @Override
    public void onRewardedVideoFailedToLoad() {
    }

    @Override
    public void onRewardedVideoFinished(double amount, String name) {
        SerieDetailsActivity serieDetailsActivity = this.activity;
        History history = this.history;
        Media media = this.media;
        int i = SerieDetailsActivity.MODE;
        // The reward amount and name are not read. Any finished video resumes playback with the
        // History and Media given at construction.
        serieDetailsActivity.resumePlayback(history, media);
    }

    @Override
    public void onRewardedVideoLoaded(boolean isPrecache) {
    }

    @Override
    public void onRewardedVideoShowFailed() {
    }

    @Override
    public void onRewardedVideoShown() {
    }
}
