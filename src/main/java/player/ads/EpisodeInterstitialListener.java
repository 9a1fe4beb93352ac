/*
 * Shows a com.facebook.ads interstitial as soon as it loads and plays the stored media through the
 * adapter once the user dismisses it. Errors, clicks and impressions are ignored, so a failed load
 * never starts playback from here.
 */
package player.ads;

import com.lorviria.android.data.local.entity.Media;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class EpisodeInterstitialListener implements InterstitialAdListener {

    public final MediaAdapter owner;
    public final InterstitialAd ad;
    public final Media media;

    public EpisodeInterstitialListener(MediaAdapter owner, InterstitialAd ad, Media media) {
        this.owner = owner;
        this.ad = ad;
        this.media = media;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        owner.playMedia(media);
    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Uses the field, not the callback's Ad argument, so the ad given to the constructor is
        // the one shown.
        this.ad.show();
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
