/*
 * Shows an interstitial once it loads and opens the stored media through the row holder once the
 * ad is closed. Every other event is ignored, so a failed or expired ad never opens the media from
 * here.
 */
package player.ads;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;

public class AppodealMediaListener implements InterstitialCallbacks {

    public final MediaListAdapter.MediaViewHolder owner;
    public final Media media;

    public AppodealMediaListener(MediaListAdapter.MediaViewHolder owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void onInterstitialLoaded(boolean isPrecache) {
        // The context is reached through the holder's controller and must be the player activity
        // for the cast to work.
        Appodeal.show((EasyPlexMainPlayer) owner.controller.context, Appodeal.INTERSTITIAL);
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
        owner.openMedia(media);
    }

    @Override
    public void onInterstitialExpired() {

    }

    @Override
    public void onInterstitialShowFailed() {

    }
}
