/*
 * All MaxAdViewAdListener callbacks have empty bodies, and the constructor drops its activity
 * argument. The banner's load, display, click, expand, collapse and failure events therefore leave
 * the screen as it is.
 */
package adlisteners;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.lorviria.android.ui.streaming.StreamingetailsActivity;

/**
 * The mediation network's banner listener of the streaming details screen. Every banner event,
 * failures included, is ignored and the activity is not kept, as on the other details screens.
 */
public class MaxBannerListener implements MaxAdViewAdListener {

    public MaxBannerListener(StreamingetailsActivity activity) {
    }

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

    /**
     * A failed load neither retries nor removes the banner view.
     */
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
