/*
 * Appodeal rewarded video callbacks that do the same job as the other movie details listeners.
 * When a rewarded video finishes, they either play the media or open its downloads dialog,
 * depending on openPlayer.
 */
package ads.moviedetails;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.moviedetails.MovieDetailsActivity;

public class MovieRewardedVideoCallbacks implements RewardedVideoCallbacks
{

    public final MovieDetailsActivity activity;
    public final boolean openPlayer;
    public final Media media;

    public MovieRewardedVideoCallbacks(MovieDetailsActivity activity,
                                       boolean openPlayer,
                                       Media media)
    {
        this.activity = activity;
        this.openPlayer = openPlayer;
        this.media = media;
    }

    @Override
    public void onRewardedVideoFinished(double amount, String name)
    {
        // amount and name are ignored, so any finished video triggers the action whatever its
        // reward.
        if (openPlayer)
            activity.playMedia(media);
        else
            activity.showDownloadsDialog(media);
    }

    @Override
    public void onRewardedVideoClicked()
    {

    }

    /**
     * Closing does nothing, even when opened is true; only onRewardedVideoFinished moves the user
     * on.
     */
    @Override
    public void onRewardedVideoClosed(boolean opened)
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
    public void onRewardedVideoLoaded(boolean loaded)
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
