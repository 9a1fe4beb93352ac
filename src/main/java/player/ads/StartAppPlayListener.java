/*
 * Plays the stored Media through MediaAdapter.playMedia from the StartApp adDisplayed callback, so
 * playback begins while the ad is showing; if the ad is not displayed, nothing plays.
 */
package player.ads;

import com.lorviria.android.data.local.entity.Media;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public class StartAppPlayListener implements AdDisplayListener {
    public final MediaAdapter owner;
    public final Media media;

    public StartAppPlayListener(MediaAdapter owner, Media media) {

        this.owner = owner;
        this.media = media;
    }

    @Override
    public void adHidden(Ad ad) {
    }

    @Override
    public void adDisplayed(Ad ad) {
        owner.playMedia(media);


    }

    @Override
    public void adClicked(Ad ad) {
    }

    @Override
    public void adNotDisplayed(Ad ad) {
    }
}
