/*
 * Display listener that opens the player for the stored media as soon as the ad appears on screen,
 * not after it closes. The hidden, click and not-displayed events do nothing, so an ad that is
 * never displayed never opens the player.
 */
package player.ads;

import com.lorviria.android.data.local.entity.Media;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;


// ─────────────────────────────────────────────────────────────────────────────
// StartAppAdListener
// ─────────────────────────────────────────────────────────────────────────────
public class StartAppAdListener implements AdDisplayListener {

    public final MediaListAdapter.MediaViewHolder owner;
    public final Media media;

    public StartAppAdListener(MediaListAdapter.MediaViewHolder owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void adDisplayed(Ad ad) {
        // Ad was displayed on screen
        owner.openPlayer(media);
    }

    @Override
    public void adHidden(Ad ad) {}

    @Override
    public void adClicked(Ad ad) {}

    @Override
    public void adNotDisplayed(Ad ad) {}
}
