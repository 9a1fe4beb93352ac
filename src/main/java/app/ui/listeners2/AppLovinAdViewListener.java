/*
 * Listens to AppLovin MAX ad view events for the anime detail screen. The constructor discards the
 * activity and all eight callbacks are empty, so loading, display, click, expand and failure
 * events have no effect on the screen.
 */
package app.ui.listeners2;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.lorviria.android.ui.animes.AnimeDetailsActivity;

public class AppLovinAdViewListener implements MaxAdViewAdListener {

    public AppLovinAdViewListener(AnimeDetailsActivity activity) {}

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }

    @Override
    public void onAdExpanded(MaxAd ad) {
    }

    @Override
    public void onAdCollapsed(MaxAd ad) {
    }
}
