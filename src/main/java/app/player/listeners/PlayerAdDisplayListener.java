/*
 * Starts the given media on EasyPlexMainPlayer once the StartApp ad is shown. Hiding, clicking or
 * a failed display do nothing, so in those cases this listener never starts the media.
 */
package app.player.listeners;

import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public class PlayerAdDisplayListener implements AdDisplayListener {

    public final EasyPlexMainPlayer player;
    public final Media media;


    public PlayerAdDisplayListener(EasyPlexMainPlayer player, Media media) {
        this.player = player;
        this.media = media;
    }

    @Override
    public void adHidden(Ad ad) {

    }

    @Override
    public void adDisplayed(Ad ad) {
        player.playMediaDirect(media);


    }

    @Override
    public void adClicked(Ad ad) {

    }

    @Override
    public void adNotDisplayed(Ad ad) {

    }

}
