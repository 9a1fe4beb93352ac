/*
 * Receives interstitial ad callbacks for the anime details screen and shows the ad as soon as it
 * reports ready. Every other callback is left empty.
 */
package app.ui.listeners2;

import com.lorviria.android.ui.animes.AnimeDetailsActivity;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public class AnimeInterstitialListener implements InterstitialListener {
    public final AnimeDetailsActivity activity;

    public AnimeInterstitialListener(AnimeDetailsActivity detailsActivity) {
        this.activity = detailsActivity;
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
    public void onInterstitialAdOpened() {

    }

    @Override
    public void onInterstitialAdReady() {
        // The placement name is read from the settings on the activity's itemClickHandler each
        // time an ad becomes ready.
        IronSource.showInterstitial(activity.itemClickHandler.getSettings().getIronSourcePlacement());
    }

    @Override
    public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {

    }

    @Override
    public void onInterstitialAdShowSucceeded() {
    }
}
