/*
 * Shows the interstitial as soon as it loads and plays the stored episodes once the user dismisses
 * it. Errors are ignored, so if loading fails the episode is not started through this listener.
 */
package ads.seriedetails;

import com.lorviria.android.data.model.episode.LatestEpisodes;
import com.lorviria.android.ui.seriedetails.EpisodeDetailsActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class EpisodeInterstitialAdListener implements InterstitialAdListener {

    public final EpisodeDetailsActivity activity;
    public final InterstitialAd ad;
    public final LatestEpisodes episodes;

    public EpisodeInterstitialAdListener(EpisodeDetailsActivity activity, InterstitialAd ad, LatestEpisodes episodes) {
        this.activity = activity;
        this.ad = ad;
        this.episodes = episodes;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        activity.playEpisode(episodes);
    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Uses the ad instance captured at construction rather than the callback parameter.
        this.ad.show();
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
