/*
 * IronSource banner listener that makes the activity's banner layout visible once an ad has
 * loaded. It detaches itself from that layout when a click takes the user out of the app; every
 * other event is ignored.
 */
package ads.moviedetails;

import android.view.View;

import com.lorviria.android.ui.moviedetails.MovieDetailsActivity;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;

public class MovieBannerListener implements BannerListener
{

    public final MovieDetailsActivity activity;

    public MovieBannerListener(MovieDetailsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onBannerAdLoaded()
    {
        // Until the first successful load the layout keeps its earlier visibility, so a failed
        // load leaves it unchanged.
        activity.ironSourceBannerLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBannerAdLoadFailed(IronSourceError error)
    {
    }

    @Override
    public void onBannerAdClicked()
    {
    }

    @Override
    public void onBannerAdScreenPresented()
    {
    }

    @Override
    public void onBannerAdScreenDismissed()
    {
    }

    @Override
    public void onBannerAdLeftApplication()
    {
        activity.ironSourceBannerLayout.removeBannerListener();
    }
}
