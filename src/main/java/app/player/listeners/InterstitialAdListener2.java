/*
 * Interstitial listener that shows the ad as soon as it is ready and plays the given media once
 * the ad is closed. Failures to load or show are ignored, so playback only begins through the
 * close callback.
 */
package app.player.listeners;

import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public class InterstitialAdListener2 implements InterstitialListener {
    public final EasyPlexMainPlayer player;
    public final Media media;

    public InterstitialAdListener2(EasyPlexMainPlayer player, Media media) {
        this.player = player;
        this.media = media;
    }

    @Override
    public void onInterstitialAdClicked() {

    }

    @Override
    public void onInterstitialAdClosed() {
        int i = EasyPlexMainPlayer.DEFAULT_FLAG;
        // Playback waits until the user dismisses the ad; the media captured at construction is
        // then played directly.
        player.playMediaDirect(media);
    }

    @Override
    public void onInterstitialAdReady() {
        // The placement name comes from the player's current settings, read at the moment the ad
        // becomes ready.
        IronSource.showInterstitial(player.playerConfigProvider.getSettings().getIronSourceInterstitialPlacement());
    }

    @Override
    public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {

    }

    @Override
    public void onInterstitialAdShowSucceeded() {

    }

    @Override
    public void onInterstitialAdOpened() {

    }

    @Override
    public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {

    }
}
