/*
 * Accepts every AppLovin MAX ad-view callback and does nothing with any of them, so it can be
 * registered wherever such a listener is required without changing behavior.
 */
package app.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.lorviria.android.ui.base.BaseActivity;

public class NoOpAdViewListener implements MaxAdViewAdListener {
    public NoOpAdViewListener(BaseActivity activity) {
    }

    @Override
    public void onAdExpanded(MaxAd ad) {

    }

    @Override
    public void onAdCollapsed(MaxAd ad) {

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

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError errorCode) {

    }

    /**
     * Load failures, including those reported only by ad unit id, are dropped as well, so nothing
     * here retries or reports them.
     */
    @Override
    public void onAdLoadFailed(String adUnitId, MaxError errorCode) {

    }
}
