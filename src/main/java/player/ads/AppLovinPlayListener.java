/*
 * Holds a MediaAdapter row and a Media item for an AppLovin MAX interstitial. When the ad is
 * hidden, it calls playMedia on the row's adapter with that item. Load and display failures are
 * empty callbacks, so in those cases nothing plays from this listener.
 */
package player.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.lorviria.android.data.local.entity.Media;

/**
 * Plays the media once the interstitial ad is hidden.
 */

public class AppLovinPlayListener implements MaxAdListener {
    public final MediaAdapter.MediaViewHolder owner;
    public final Media media;

    public AppLovinPlayListener(MediaAdapter.MediaViewHolder owner, Media media) {

        this.owner = owner;
        this.media = media;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {

    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {
        owner.adapter.playMedia(media);
    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }
}
