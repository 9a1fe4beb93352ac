package player.ads;

import com.lorviria.android.data.local.entity.Media;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

/**
 * Shows an IronSource interstitial as soon as it loads, then returns the media to the details
 * listener once the ad closes.
 */
public class MediaInterstitialListener implements InterstitialListener {

    public final DetailsController2.DetailsActionListener listener;

    public final Media media;

    @Override
    public void onInterstitialAdClosed() {
        // Only this callback continues the flow. Load and show failures do nothing here, so
        // onClosed runs only after a shown ad closes.
        this.listener.onClosed(this.media);
    }

    @Override
    public void onInterstitialAdReady() {
        // Shows at once with the interstitial id from settings; no extra user step.
        IronSource.showInterstitial(this.listener.controller.appContainer.getSettings().getInterstitialId());
    }

    @Override
    public void onInterstitialAdClicked() {
    }

    @Override
    public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
    }

    @Override
    public void onInterstitialAdOpened() {
    }

    @Override
    public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
    }

    @Override
    public void onInterstitialAdShowSucceeded() {
    }

    public MediaInterstitialListener(DetailsController2.DetailsActionListener detailsActionListener, Media media) {
        this.listener = detailsActionListener;
        this.media = media;
    }
}
