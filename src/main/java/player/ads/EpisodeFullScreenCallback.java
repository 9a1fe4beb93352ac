/*
 * Full-screen callback for an interstitial on the episode side: on dismissal it clears the
 * controller's stored ad and plays the controller's media; on showing it only logs.
 */
package player.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

import logging.Logger2;

public class EpisodeFullScreenCallback extends FullScreenContentCallback {

    public final EpisodeAdController owner;

    public EpisodeFullScreenCallback(EpisodeAdController owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Called when ad is dismissed.

        owner.controller.interstitialAd = null;
        Logger2.logger.debug("The ad was dismissed.",new Object[0]);
        // The stored ad has already been cleared by this point, so the controller no longer holds
        // the dismissed ad when playback starts.
        owner.controller.playMedia(owner.media);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Called when ad is shown.
        Logger2.logger.debug("The ad was shown.",new Object[0]);
    }
}
