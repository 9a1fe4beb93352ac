/*
 * Full-screen callback for a media row's interstitial: on dismissal it clears the controller's
 * stored ad and opens the row's media through the row's action listener; on showing it only logs.
 */
package player.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

import logging.Logger2;

public class InterstitialContentCallback extends FullScreenContentCallback {

    public final MediaListAdapter.MediaViewHolder.DismissHost owner;

    public InterstitialContentCallback(MediaListAdapter.MediaViewHolder.DismissHost owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Called when ad is dismissed.
        owner.actionListener.controller.interstitialAd = null;
        Logger2.logger.debug("The ad was dismissed.",new Object[0]);
        // The ad reference is cleared before the media opens, so the controller no longer holds an
        // ad that has already been dismissed.
        owner.actionListener.openMedia(owner.media);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Called when ad is shown.
        Logger2.logger.debug("The ad was shown.",new Object[0]);
    }

}
