/*
 * Shows an interstitial once it loads and plays the stored media through the adapter once the ad
 * is closed. Load failure, show failure, expiry and click events are ignored, so this listener
 * plays the media only after a closed ad.
 */
package player.ads;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;

public class AppodealEpisodeListener implements InterstitialCallbacks {

    public final MediaAdapter owner;
    public final Media media;

    public AppodealEpisodeListener(MediaAdapter owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void onInterstitialLoaded(boolean isPrecache) {
        // The adapter's context must be the player activity for this cast to succeed.
        Appodeal.show((EasyPlexMainPlayer) owner.context, Appodeal.INTERSTITIAL);
    }

    @Override
    public void onInterstitialFailedToLoad() {

    }

    @Override
    public void onInterstitialShown() {

    }

    @Override
    public void onInterstitialClicked() {

    }

    @Override
    public void onInterstitialClosed() {
        owner.playMedia(media);
    }

    @Override
    public void onInterstitialExpired() {

    }

    @Override
    public void onInterstitialShowFailed() {

    }
}
