/*
 * Only the ready event does anything: it shows the interstitial under the placement read from the
 * activity's settings at that moment. Load and show failures, open, close and click all return at
 * once.
 */
package adcallbacks;

import com.lorviria.android.ui.moviedetails.MovieDetailsActivity;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

/**
 * The movie screen's interstitial: shown as soon as it is ready, with the placement name from
 * settings. Every other event is ignored, as on the other details screens.
 */
public class IronSourceInterstitialListener implements InterstitialListener {
    public final MovieDetailsActivity activity;

    public IronSourceInterstitialListener(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialAdClicked() {
    }

    @Override
    public void onInterstitialAdClosed() {
    }

    /**
     * A failed load is not retried, so no interstitial appears for that attempt.
     */
    @Override
    public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
    }

    @Override
    public void onInterstitialAdReady() {
        // The placement is read when the ad is ready, not at construction, so it reflects the
        // settings held at that moment.
        IronSource.showInterstitial(this.activity.appSettings.getSettings().getIronsourceInterstitialPlacement());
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
