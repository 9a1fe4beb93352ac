/*
 * Ends an AdMob interstitial that AdmobLoadCallback showed. When the user dismisses it, the gate's
 * stored ad is cleared and the held media goes on through PlaybackGate.proceed.
 */
package player.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

import logging.Logger2;

public class AdmobFullScreenListener extends FullScreenContentCallback {

    public final AdmobLoadCallback owner;

    public AdmobFullScreenListener(AdmobLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The ad is dropped from the gate before playback resumes, so the gate no longer holds a
        // finished ad.
        owner.parent.adMobInterstitial = null;
        Logger2.logger.log("The ad was dismissed.", new Object[0]);
        PlaybackGate.proceed(owner.parent, owner.media);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Logger2.logger.log("The ad was shown.", new Object[0]);
    }
}
