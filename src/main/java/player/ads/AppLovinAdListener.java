/*
 * Ad listener that hands control back to the playback gate once a shown ad is dismissed. It pairs
 * the gate click that asked for the ad with the media to play. Only the hidden callback acts; the
 * load, display, click and failure callbacks leave the gate untouched.
 */
package player.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.lorviria.android.data.local.entity.Media;

// ─────────────────────────────────────────────────────────────────────────────
// AppLovinAdListener
// ─────────────────────────────────────────────────────────────────────────────
public class AppLovinAdListener implements MaxAdListener {

    public final PlaybackGate.PlaybackGateClick owner;
    public final Media media;

    public AppLovinAdListener(PlaybackGate.PlaybackGateClick owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        // Passes the gate held by the click that created this listener, so the media stored at
        // construction is the one handleAdFinished receives.
        PlaybackGate.handleAdFinished(owner.gate, media);
    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {

    }

    @Override
    public void onAdLoaded(MaxAd ad) {

    }
}
