/*
 * Handles the AdMob dismissal for one media row. It drops the adapter's cached interstitial, then
 * opens that row's media.
 */
package player.ads;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.lorviria.android.data.local.entity.Media;

/**
 * The AdMob interstitial of a player media row: once it is dismissed the ad is let go and the
 * media opens, as the row's Facebook interstitial does.
 */
public class AdmobDismissCallback extends FullScreenContentCallback {
    public final MediaAdapter2.MediaViewHolder holder;
    public final Media media;

    public AdmobDismissCallback(MediaAdapter2.MediaViewHolder holder, Media media) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Cleared before opening, so the adapter no longer holds the spent ad when playback
        // starts.
        holder.adapter.admobAd = null;
        holder.openPlayer(media);
    }
}
