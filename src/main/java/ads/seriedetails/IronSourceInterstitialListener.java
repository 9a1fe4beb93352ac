/*
 * Interstitial listener that shows the ad as soon as it is ready, using the interstitial placement
 * from the activity's current settings. Loading, showing and closing events are otherwise ignored,
 * so closing the ad resumes nothing.
 */
package ads.seriedetails;

import com.lorviria.android.ui.seriedetails.SerieDetailsActivity;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public class IronSourceInterstitialListener implements InterstitialListener {
    public final SerieDetailsActivity activity;

    public IronSourceInterstitialListener(SerieDetailsActivity serieDetailsActivity) {
        this.activity = serieDetailsActivity;
    }

    @Override
    public void onInterstitialAdClicked() {
    }

    @Override
    public void onInterstitialAdClosed() {
    }

    @Override
    public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
    }

    @Override
    public void onInterstitialAdReady() {
        // The placement name is looked up each time an ad becomes ready, not stored in the
        // listener.
        IronSource.showInterstitial(this.activity.settingsManager.getSettings().getIronsourceInterstitialPlacement());
    }

    @Override
    public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
    }

    @Override
    public void onInterstitialAdShowSucceeded() {
    }

    @Override
    public void onInterstitialAdOpened() {
    }
}
