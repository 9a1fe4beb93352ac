/*
 * IronSource rewarded video listener that holds the user's pending choice for
 * MovieDetailsActivity. When the reward is granted it plays the given media if openPlayer is true,
 * otherwise it opens the downloads dialog for that media. Every other event is a no-op.
 */
package ads.moviedetails;

import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.moviedetails.MovieDetailsActivity;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public class MovieDetailsRewardedListener implements RewardedVideoListener
{

    public final MovieDetailsActivity activity;
    public final boolean openPlayer;
    public final Media media;

    public MovieDetailsRewardedListener(MovieDetailsActivity activity,
                                        boolean openPlayer,
                                        Media media)
    {
        this.activity = activity;
        this.openPlayer = openPlayer;
        this.media = media;
    }

    @Override
    public void onRewardedVideoAdOpened()
    {
    }

    @Override
    public void onRewardedVideoAdClosed()
    {
    }

    @Override
    public void onRewardedVideoAvailabilityChanged(boolean b)
    {
    }

    @Override
    public void onRewardedVideoAdStarted()
    {
    }

    @Override
    public void onRewardedVideoAdEnded()
    {
    }

    @Override
    public void onRewardedVideoAdRewarded(Placement placement)
    {
        // The action depends on the reward event alone: if the video is closed, ends or fails to
        // show without a reward, nothing is played or opened.
        if (openPlayer)
            activity.playMedia(media);
        else
            activity.showDownloadsDialog(media);
    }

    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError ironSourceError)
    {

    }

    @Override
    public void onRewardedVideoAdClicked(Placement placement)
    {

    }
}
