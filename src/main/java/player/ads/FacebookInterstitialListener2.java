/*
 * Audience Network interstitial listener for one episode row. It keeps the ad object it was
 * registered on and shows that ad once loading succeeds. When the user dismisses the ad, it plays
 * the episode through the holder. Error, click and impression events are empty, so a failed load
 * never starts playback from here.
 */
package player.ads;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import app.model.ShowEpisode;

public class FacebookInterstitialListener2 implements InterstitialAdListener {

    public final EpisodeAdapter.EpisodeViewHolder host;
    public final InterstitialAd ad;
    public final ShowEpisode item;
    public final int position;
    public final Context context;


    public FacebookInterstitialListener2(EpisodeAdapter.EpisodeViewHolder application, InterstitialAd interstitialAd, ShowEpisode item, int position, Context context) {
        this.host = application;
        this.ad = interstitialAd;
        this.item = item;
        this.position = position;
        this.context = context;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Playback uses the stored item, position and context, not anything carried by the Ad
        // argument.
        host.playEpisode(item, position, context);
    }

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
