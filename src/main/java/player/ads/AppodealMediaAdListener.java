/*
 * Shows an interstitial once it loads and, after the ad is closed, loads the stored media through
 * the list adapter. Load failure, show failure, expiry and click events do nothing, so the media
 * is loaded from here only after a closed ad.
 */
package player.ads;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;

public class AppodealMediaAdListener implements InterstitialCallbacks {

    public final MediaListAdapter owner;
    public final Media media;

    public AppodealMediaAdListener(MediaListAdapter owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void onInterstitialLoaded(boolean isPrecache) {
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
        // loadMedia is static and takes the adapter as an argument, so the adapter held here
        // supplies the state it works on.
        MediaListAdapter.loadMedia(owner, media);
    }

    @Override
    public void onInterstitialExpired() {

    }

    @Override
    public void onInterstitialShowFailed() {

    }
}
