/*
 * Ad listener that plays the stored media once the ad is hidden. Every other event, including load
 * and display failures, does nothing.
 */
package app.player.listeners;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;

public class MediaAdListener implements MaxAdListener {
    public final EasyPlexMainPlayer player;
    public final Media media;

    public MediaAdListener(EasyPlexMainPlayer player, Media media) {
        this.player = player;
        this.media = media;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {
        int i = EasyPlexMainPlayer.DEFAULT_FLAG;
        // Hiding the ad is the only trigger for playback here, so if the ad is never displayed,
        // this listener never starts the media.
        player.playMediaDirect(media);
    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }
}
