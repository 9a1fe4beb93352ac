/*
 * Starts playback of one media item in the streaming details activity when an Appodeal rewarded
 * video finishes. The activity and the media are fixed at construction. Load, show, close, expiry
 * and click events are ignored, so closing the video, finished or not, has no effect here.
 */
package app.streaming;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.streaming.StreamingetailsActivity;

public class AppodealRewardedListener implements RewardedVideoCallbacks {

    public final StreamingetailsActivity activity;
    public final Media media;

    public AppodealRewardedListener(StreamingetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onRewardedVideoLoaded(boolean b) {

    }

    @Override
    public void onRewardedVideoFailedToLoad() {

    }

    @Override
    public void onRewardedVideoShown() {

    }

    @Override
    public void onRewardedVideoShowFailed() {

    }

    /**
     * The reward amount and name are not read; a finished video alone starts playback.
     */
    @Override
    public void onRewardedVideoFinished(double v, String s) {
        int defaultType = StreamingetailsActivity.DEFAULT_TYPE;
        activity.startPlayback(media);
    }

    @Override
    public void onRewardedVideoClosed(boolean finished) {

    }

    @Override
    public void onRewardedVideoExpired() {

    }

    @Override
    public void onRewardedVideoClicked() {

    }
}
