/*
 * AppLovin MAX listener that opens the player for the captured media when the interstitial is
 * hidden, by passing the holder's owner and the media to MediaListAdapter.openPlayer. Load and
 * display failures are empty callbacks, so on those paths this listener never opens the media.
 */
package player.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.lorviria.android.data.local.entity.Media;

public class AppLovinHiddenListener implements MaxAdListener {
    public final MediaListAdapter.MediaViewHolder adapterHolder;
    public final Media media;
    public AppLovinHiddenListener(MediaListAdapter.MediaViewHolder viewHolder, Media media) {
        this.adapterHolder = viewHolder;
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
        MediaListAdapter.openPlayer(adapterHolder.owner, media);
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
