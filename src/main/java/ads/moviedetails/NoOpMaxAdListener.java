/*
 * AppLovin MAX ad view listener whose callbacks are all empty. Attaching it fills the listener
 * slot without reacting to load, display, click, expand, collapse, hide or failure events.
 */
package ads.moviedetails;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.lorviria.android.ui.moviedetails.MovieDetailsActivity;

public class NoOpMaxAdListener implements MaxAdViewAdListener {

    /**
     * The activity argument is not stored, so the listener holds no state.
     */
    public NoOpMaxAdListener(MovieDetailsActivity activity) {
    }

    @Override
    public void onAdLoaded(MaxAd ad) {

    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdCollapsed(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {

    }

    @Override
    public void onAdExpanded(MaxAd ad) {

    }
}
