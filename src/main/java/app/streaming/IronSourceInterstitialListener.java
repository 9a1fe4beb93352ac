package app.streaming;

import com.lorviria.android.ui.streaming.StreamingetailsActivity;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

/**
 * This is IronSourceInterstitialListener class. It implements InterstitialListener.
 */


public class IronSourceInterstitialListener implements InterstitialListener {

    /**
     * Shows the interstitial as soon as it is ready. Load and show failures are ignored, so the
     * screen simply carries on.
     */
    public final StreamingetailsActivity activity;

    public IronSourceInterstitialListener(StreamingetailsActivity activity) {
        this.activity = activity;
    }

    /**
     * Invoked when the ad fails to show.
     *
     * @param error - An object which represents the reason of showInterstitial failure.
     */
    @Override
    public void onInterstitialAdShowFailed(IronSourceError error) {

    }

    /**
     * Invoked when end user clicked on the interstitial ad
     */
    @Override
    public void onInterstitialAdClicked() {

    }

    /**
     * Invoked right before the Interstitial screen is about to open.
     */
    @Override
    public void onInterstitialAdOpened() {
    }

    /**
     * Invoked when the ad is ready to be shown.
     */
    @Override
    public void onInterstitialAdReady() {
        // activity.settings.getSettings() must be non-null when this fires, or reading the
        // placement name throws.
        IronSource.showInterstitial(activity.settings.getSettings().getIronsourceInterstitialPlacementName());
    }

    /**
     * Invoked when the interstitial ad failed to load.
     *
     * @param error An object which represents the reason of the failure.
     */
    @Override
    public void onInterstitialAdLoadFailed(IronSourceError error) {

    }

    /**
     * Invoked when the Interstitial ad closed and the user goes back to the application screen.
     */
    @Override
    public void onInterstitialAdClosed() {

    }

    /**
     * Invoked when the ad starts playing.
     */
    @Override
    public void onInterstitialAdShowSucceeded() {

    }
}
