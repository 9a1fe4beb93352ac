/*
 * Listens to rewarded video ad events for one media item and unlocks that item in the launching
 * activity once the reward is granted. The opened, closed, availability, started, ended,
 * show-failed and clicked callbacks are all empty, so only the rewarded event changes anything.
 */
package ads.moviedetails;

import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.moviedetails.MovieNotificationLaunchActivity;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public class MovieRewardListener implements RewardedVideoListener {

    public final MovieNotificationLaunchActivity activity;
    public final Media media;

    public MovieRewardListener(MovieNotificationLaunchActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoAdClosed() {

    }

    @Override
    public void onRewardedVideoAvailabilityChanged(boolean b) {

    }

    @Override
    public void onRewardedVideoAdStarted() {
    }

    @Override
    public void onRewardedVideoAdEnded() {

    }

    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {
        // Unlocks the media captured at construction; the placement argument is not read.
        activity.unlockMedia(media);
    }

    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {

    }

    @Override
    public void onRewardedVideoAdClicked(Placement placement) {

    }
}
