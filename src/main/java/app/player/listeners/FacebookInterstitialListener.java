/*
 * Drives one interstitial from load to playback. When the ad loads, it shows the InterstitialAd
 * passed to the constructor, not the Ad argument. When the ad is dismissed, it calls
 * playMediaDirect with the stored media.
 */
package app.player.listeners;

import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class FacebookInterstitialListener implements InterstitialAdListener {
    public final EasyPlexMainPlayer player;
    public final InterstitialAd ad;
    public final Media media;

    public FacebookInterstitialListener(EasyPlexMainPlayer player, InterstitialAd ad, Media media) {
        this.player = player;
        this.ad = ad;
        this.media = media;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        player.playMediaDirect(media);

    }

    /**
     * Empty, so a load failure neither shows an ad nor resumes playback from this listener.
     */
    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Interstitial ad is loaded and ready to be displayed
        // Show the ad

        this.ad.show();

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
