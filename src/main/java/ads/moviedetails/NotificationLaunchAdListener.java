/*
 * Ad event listener for MovieNotificationLaunchActivity that opens the held media once the
 * three-argument onAdEnd fires, whether the ad was finished or skipped. The one-argument onAdEnd
 * and every other callback, onError included, do nothing, so an ad error alone does not open the
 * media.
 */
package ads.moviedetails;

import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.moviedetails.MovieNotificationLaunchActivity;

import adcallbacks.AdEventListener2;
import aderror.AdRequestError;

public class NotificationLaunchAdListener implements AdEventListener2
{

    public final MovieNotificationLaunchActivity activity;
    public final Media media;

    public NotificationLaunchAdListener(MovieNotificationLaunchActivity activity, Media media)
    {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onAdEnd(String instanceId, boolean finished, boolean skipped)
    {
        activity.openMedia(media);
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
