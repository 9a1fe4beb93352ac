/*
 * Ad event listener that opens a media item through its row holder when the three-argument ad-end
 * event arrives. Every other event, including errors and the one-argument onAdEnd, is ignored, so
 * the media opens only when that overload is called.
 */
package player.ads;

import adcallbacks.AdEventListener2;
import aderror.AdRequestError;
import com.lorviria.android.data.local.entity.Media;

public class MediaAdEndListener implements AdEventListener2 {

    public final MediaListAdapter.MediaViewHolder listener;
    public final Media media;

    public MediaAdEndListener(MediaListAdapter.MediaViewHolder listener, Media media) {
        this.listener = listener;
        this.media = media;
    }

    @Override
    public void onAdEnd(String ad) {
        // Not required.
    }

    @Override
    public void onAdViewed(String ad) {
        // Not required.
    }

    @Override
    public void onAdClick(String ad) {
        // Not required.
    }

    @Override
    public void creativeId(String ad) {
        // Not required.
    }

    @Override
    public void onAdStart(String ad) {
        // Not required.
    }

    @Override
    public void onAdEnd(String ad, boolean placement, boolean ended) {
        // The placement and ended flags are not checked; any call of this overload opens the
        // media.
        listener.openMedia(media);
    }

    @Override
    public void onAdLeftApplication(String ad) {
        // Not required.
    }

    @Override
    public void onAdRewarded(String ad) {
        // Not required.
    }

    @Override
    public void onError(String adTag, AdRequestError adRequestError) {
        // Not required.
    }


}
