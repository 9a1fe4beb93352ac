/*
 * Keeps MovieDetailsActivity's rewardedAd field in step with the Google Mobile Ads full-screen ad:
 * the field is cleared when the ad is dismissed or fails to show. Only a dismissal also asks the
 * activity to load the next rewarded ad.
 */
package ads.moviedetails;

import com.lorviria.android.ui.moviedetails.MovieDetailsActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class FullScreenAdCallback extends FullScreenContentCallback
{

    public final MovieDetailsActivity activity;

    public FullScreenAdCallback(MovieDetailsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent()
    {
        activity.rewardedAd = null;
        activity.loadRewardedAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError)
    {
        super.onAdFailedToShowFullScreenContent(adError);
        activity.rewardedAd = null;
    }

    @Override
    public void onAdShowedFullScreenContent()
    {

    }
}
