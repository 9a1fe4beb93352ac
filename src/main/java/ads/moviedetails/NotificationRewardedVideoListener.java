/*
 * Appodeal rewarded video callbacks for MovieNotificationLaunchActivity that open the held media
 * when a rewarded video finishes; the reward amount and name are ignored. Closing, load failure,
 * show failure and expiry do nothing, so the media opens only after onRewardedVideoFinished.
 */
package ads.moviedetails;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.moviedetails.MovieNotificationLaunchActivity;

public class NotificationRewardedVideoListener implements RewardedVideoCallbacks
{
    public final MovieNotificationLaunchActivity activity;
    public final Media media;

    public NotificationRewardedVideoListener(MovieNotificationLaunchActivity activity, Media media)
    {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onRewardedVideoFinished(double amount, String name)
    {
        activity.openMedia(media);
    }

    @Override
    public void onRewardedVideoClicked()
    {
    }

    @Override
    public void onRewardedVideoClosed(boolean finished)
    {
    }

    @Override
    public void onRewardedVideoExpired()
    {
    }

    @Override
    public void onRewardedVideoFailedToLoad()
    {
    }

    @Override
    public void onRewardedVideoLoaded(boolean isPrecache)
    {
    }

    @Override
    public void onRewardedVideoShowFailed()
    {
    }

    @Override
    public void onRewardedVideoShown()
    {
    }
}
