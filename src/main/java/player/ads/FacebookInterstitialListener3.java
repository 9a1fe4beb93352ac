/*
 * Audience Network interstitial listener bound to one ad and one media. When the ad loads it shows
 * the stored ad rather than the callback argument, and on dismissal it calls
 * PlaybackGate.openMedia with the captured gate and media. Errors are ignored, so a failed load
 * never opens the media.
 */
package player.ads;

import com.lorviria.android.data.local.entity.Media;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class FacebookInterstitialListener3 implements InterstitialAdListener {
    public final PlaybackGate adapter;
    public final InterstitialAd ad;
    public final Media media;
    public FacebookInterstitialListener3(PlaybackGate adapter, InterstitialAd ad, Media media) {
        this.adapter = adapter;
        this.ad = ad;
        this.media = media;
    }
    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        PlaybackGate.openMedia(adapter, media);
    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        this.ad.show();
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
