/*
 * AppLovin MAX banner listener for the series details screen. Every callback has an empty body,
 * from load and load failure to display, click, expand, collapse and hide. As a result the
 * banner's events change nothing on the screen. The constructor keeps no state from the activity
 * it receives.
 */
package ads.seriedetails;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.lorviria.android.ui.seriedetails.SerieDetailsActivity;

public class MaxBannerAdListener implements MaxAdViewAdListener {
    public MaxBannerAdListener(SerieDetailsActivity serieDetailsActivity) {
    }

    @Override
    public void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public void onAdCollapsed(MaxAd maxAd) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError error) {
    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {
    }

    @Override
    public void onAdExpanded(MaxAd maxAd) {
    }

    @Override
    public void onAdHidden(MaxAd maxAd) {
    }

    @Override
    public void onAdLoadFailed(String str, MaxError error) {
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {
    }
}
