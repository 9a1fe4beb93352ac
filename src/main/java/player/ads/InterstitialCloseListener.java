/*
 * Listens to an AppLovin MAX interstitial for one row and one media item: only the hidden event
 * acts, calling the row's playMedia so the chosen media opens once the ad is closed. Load and
 * display failures do nothing, so playback does not start in those cases.
 */
package player.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.lorviria.android.data.local.entity.Media;


public class InterstitialCloseListener implements MaxAdListener {
    /**
     * The row whose playMedia runs; it leads to the adapter's openPlayer.
     */
    public final MediaListAdapter.MediaViewHolder listener;
    public final Media media;

    public InterstitialCloseListener(MediaListAdapter.MediaViewHolder listener, Media media) {
        this.listener = listener;
        this.media = media;
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {

    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {

    }

    @Override
    public void onAdHidden(MaxAd maxAd) {
        listener.playMedia(media);
    }

    @Override
    public void onAdClicked(MaxAd maxAd) {

    }

    @Override
    public void onAdLoadFailed(String s, MaxError maxError) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {

    }
}
