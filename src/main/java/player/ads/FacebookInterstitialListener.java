/*
 * Shows a com.facebook.ads interstitial for an episode row once it loads, then starts that episode
 * with the saved position and context when the ad is dismissed. Error, click and impression
 * callbacks do nothing, so a failed ad leaves the episode unstarted from here.
 */
package player.ads;

import android.content.Context;

import app.model.ShowEpisode;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class FacebookInterstitialListener implements InterstitialAdListener {

    public final EpisodeAdapter.EpisodeViewHolder owner;
    public final InterstitialAd interstitial;
    public final ShowEpisode source;
    public final int position;
    public final Context context;

    public FacebookInterstitialListener(EpisodeAdapter.EpisodeViewHolder owner, InterstitialAd interstitial, ShowEpisode source, int position, Context context) {
        this.owner = owner;
        this.interstitial = interstitial;
        this.source = source;
        this.position = position;
        this.context = context;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        owner.playEpisode(source,position,context);
    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Shows the interstitial given to the constructor; the callback's Ad argument is not read.
        interstitial.show();
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
