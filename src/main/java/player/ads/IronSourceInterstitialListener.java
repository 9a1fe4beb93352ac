/*
 * IronSource interstitial listener for one Media item of a MediaAdapter. When the ad is ready, it
 * is shown on the placement named in the adapter's settings. When the ad closes, the adapter plays
 * the media. Load failures, show failures and the other events do nothing, so playback depends on
 * the close event.
 */
package player.ads;

import com.lorviria.android.data.local.entity.Media;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public class IronSourceInterstitialListener implements InterstitialListener {

    public final MediaAdapter controller;
    public final Media media;

    public IronSourceInterstitialListener(MediaAdapter controller, Media media) {
        this.controller = controller;
        this.media = media;
    }

    @Override
    public void onInterstitialAdReady() {
        // The placement name is read from the settings at the moment the ad becomes ready, not
        // when this listener is built.
        IronSource.showInterstitial(controller.settings.getSettings().getIronsourceInterstitialPlacement());
    }

    @Override
    public void onInterstitialAdClosed() {
        // Playback starts only after the ad is closed, not when it opens or shows.
        controller.playMedia(media);
    }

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

}
