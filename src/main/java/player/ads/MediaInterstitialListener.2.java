package player.ads;

import com.lorviria.android.data.local.entity.Media;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * Shows the interstitial as soon as it loads, then loads the media through MediaListAdapter once
 * the ad is dismissed.
 */
public class MediaInterstitialListener implements InterstitialAdListener {

    public final MediaListAdapter owner;
    public final InterstitialAd ad;
    public final Media media;

    public MediaInterstitialListener(MediaListAdapter owner, InterstitialAd ad, Media media) {
        this.owner = owner;
        this.ad = ad;
        this.media = media;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // this.ad is required because the parameter with the same name hides the field.
        this.ad.show();
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Only dismissal continues. onError is empty, so a failed load leaves the media unloaded.
        MediaListAdapter.loadMedia(owner, media);
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
