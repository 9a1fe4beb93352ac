/*
 * When an ad ends, this listener carries on with the action it was created for on
 * MovieDetailsActivity. If openPlayer is true it plays the given media, otherwise it opens the
 * downloads dialog for it. Only the three-argument onAdEnd acts; every other callback does
 * nothing.
 */
package ads.moviedetails;

import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.moviedetails.MovieDetailsActivity;

import adcallbacks.AdEventListener2;
import aderror.AdRequestError;

public class MovieDetailsAdEndListener implements AdEventListener2
{

    public final MovieDetailsActivity activity;
    public final boolean openPlayer;
    public final Media media;

    public MovieDetailsAdEndListener(MovieDetailsActivity activity, boolean openPlayer, Media media)
    {
        this.activity = activity;
        this.openPlayer = openPlayer;
        this.media = media;
    }

    @Override
    public void onAdEnd(String instanceId, boolean finished, boolean skipped)
    {
        // finished and skipped are not checked, so a skipped ad leads to the same action as one
        // watched to the end.
        if (openPlayer)
            activity.playMedia(media);
        else
            activity.showDownloadsDialog(media);
    }

    @Override
    public void creativeId(String creativeId)
    {

    }

    @Override
    public void onAdViewed(String instanceId)
    {

    }

    @Override
    public void onAdStart(String instanceId)
    {

    }

    @Override
    public void onAdClick(String instanceId)
    {

    }

    /**
     * This one-argument overload does nothing, so the follow-up action depends on the
     * three-argument onAdEnd being called.
     */
    @Override
    public void onAdEnd(String instanceId)
    {

    }

    @Override
    public void onAdLeftApplication(String instanceId)
    {

    }

    @Override
    public void onAdRewarded(String instanceId)
    {

    }

    @Override
    public void onError(String instanceId, AdRequestError error)
    {

    }
}
