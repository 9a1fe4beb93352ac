/*
 * Interstitial listener that shows the ad as soon as it reports ready and, when it is closed,
 * passes the stored media back to the playback gate. Loading is started outside this class. The
 * failure and click callbacks do nothing, so the gate resumes only through the close callback.
 */
package player.ads;

import com.lorviria.android.data.local.entity.Media;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

// ─────────────────────────────────────────────────────────────────────────────
// InterstitialAdListener2
// ─────────────────────────────────────────────────────────────────────────────
public class InterstitialAdListener2 implements InterstitialListener {

    public final PlaybackGate.PlaybackGateClick owner;
    public final Media media;

    public InterstitialAdListener2(PlaybackGate.PlaybackGateClick owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void onInterstitialAdClosed() {
        PlaybackGate.handleAdFinished(owner.gate, media);
    }

    /**
     * The placement name is read from the gate's config at the moment the ad becomes ready, not
     * when the listener is built.
     */
    @Override
    public void onInterstitialAdReady() {
        // Ad loaded and ready → show it
        IronSource.showInterstitial(
                owner.gate.config.get().getInterstitialId()
        );
    }

    @Override
    public void onInterstitialAdClicked() {}
    @Override
    public void onInterstitialAdLoadFailed(IronSourceError error) {}
    @Override
    public void onInterstitialAdOpened() {}
    @Override
    public void onInterstitialAdShowFailed(IronSourceError error) {}
    @Override
    public void onInterstitialAdShowSucceeded() {}
}
