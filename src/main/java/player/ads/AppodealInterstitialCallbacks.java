/*
 * Appodeal interstitial callbacks that chain load, show and open. Once an interstitial loads, it
 * is shown on the gate's context cast to the player activity. When it closes,
 * PlaybackGate.openMedia runs for the captured media. Failed loads, failed shows and expiry are
 * ignored, so this class opens the media only after an ad closes.
 */
package player.ads;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;

public class AppodealInterstitialCallbacks implements InterstitialCallbacks {
    public final PlaybackGate adapter;
    public final Media media;

    public AppodealInterstitialCallbacks(PlaybackGate adapter, Media media) {
        this.adapter = adapter;
        this.media = media;
    }

    @Override
    public void onInterstitialLoaded(boolean b) {
        Appodeal.show((EasyPlexMainPlayer) adapter.context, 3);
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
        PlaybackGate.openMedia(adapter, media);
    }

    @Override
    public void onInterstitialExpired() {
    }
};
