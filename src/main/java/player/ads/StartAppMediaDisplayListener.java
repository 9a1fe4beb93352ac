/*
 * Lets a StartApp ad gate playback of one Media. As soon as the ad is displayed,
 * PlaybackGate.proceed continues with the held media. Hidden, clicked and not-displayed events are
 * ignored.
 */
package player.ads;

import com.lorviria.android.data.local.entity.Media;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public class StartAppMediaDisplayListener implements AdDisplayListener {


    public final PlaybackGate parent;
    public final Media media;

    public StartAppMediaDisplayListener(PlaybackGate playbackGate, Media media) {
        this.parent = playbackGate;
        this.media = media;
    }

    @Override
    public void adDisplayed(Ad ad) {
        // Runs when the ad appears, not when it closes.
        PlaybackGate.proceed(parent, media);
    }

    @Override public void adHidden(Ad ad) {}
    @Override public void adClicked(Ad ad) {}
    @Override public void adNotDisplayed(Ad ad) {}

}
