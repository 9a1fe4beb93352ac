/*
 * Ends an AdMob interstitial shown for an episode row. When the user dismisses it, the adapter's
 * stored ad is cleared and the row plays the episode with the item, index and context kept by the
 * load callback.
 */
package player.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

import logging.Logger2;

public class InterstitialFullScreenCallback extends FullScreenContentCallback {

    public final AdmobInterstitialLoadCallback2 owner;

    public InterstitialFullScreenCallback(AdmobInterstitialLoadCallback2 owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        owner.callback.adapter.interstitialAd = null;
        Logger2.logger.log("The ad was dismissed.", new Object[0]);
        // Playback starts only after dismissal, using the values captured when the ad was
        // requested.
        owner.callback.playEpisode(owner.item, owner.index, owner.context);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Logger2.logger.log("The ad was shown.", new Object[0]);
    }
}
