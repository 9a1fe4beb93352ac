/*
 * Interstitial callback that hands control back to the player: on close it calls playMediaDirect
 * with the player and media given at construction.
 */
package app.player.listeners;

import com.appodeal.ads.InterstitialCallbacks;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;

public class AppodealInterstitialListener2 implements InterstitialCallbacks {
    public final EasyPlexMainPlayer player;
    public final Media media;

    public AppodealInterstitialListener2(EasyPlexMainPlayer player, Media media) {
        this.player = player;
        this.media = media;
    }

    @Override
    public void onInterstitialLoaded(boolean b) {

    }

    @Override
    public void onInterstitialFailedToLoad() {

    }

    @Override
    public void onInterstitialShown() {

    }

    @Override
    public void onInterstitialShowFailed() {

    }

    @Override
    public void onInterstitialClicked() {

    }

    @Override
    public void onInterstitialClosed() {
        // Every other callback is empty, failures included, so closing is the only path in this
        // listener that starts playback.
        player.playMediaDirect(media);
    }

    @Override
    public void onInterstitialExpired() {

    }
}
