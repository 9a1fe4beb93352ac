/*
 * StartApp display listener for a MediaListAdapter item. It plays the media through the static
 * MediaListAdapter.playMedia as soon as the ad is displayed. Hide, click and not-displayed events
 * do nothing, so an ad that is never displayed never starts playback here.
 */
package player.ads;

import com.lorviria.android.data.local.entity.Media;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public class StartAppDisplayListener implements AdDisplayListener {
    public final MediaListAdapter controller;
    public final Media media;

    public StartAppDisplayListener(MediaListAdapter controller, Media media) {
        this.controller = controller;
        this.media = media;
    }

    @Override
    public void adHidden(com.startapp.sdk.adsbase.Ad ad) {

    }

    @Override
    public void adDisplayed(com.startapp.sdk.adsbase.Ad ad) {
        // Playback starts when the ad appears, not when it is hidden, so the media and the ad
        // begin together.
        MediaListAdapter.playMedia(controller, media);
    }

    @Override
    public void adClicked(com.startapp.sdk.adsbase.Ad ad) {

    }

    @Override
    public void adNotDisplayed(Ad ad) {

    }
}
