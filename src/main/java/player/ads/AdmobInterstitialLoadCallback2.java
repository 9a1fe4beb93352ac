/*
 * Handles the load result of an AdMob interstitial requested for one episode row. On success it
 * stores the ad on the row's adapter, shows it over the player activity, and attaches
 * InterstitialFullScreenCallback, which plays the episode once the ad is dismissed. On failure it
 * clears the stored ad.
 */
package player.ads;

import android.content.Context;

import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.model.ShowEpisode;

public class AdmobInterstitialLoadCallback2 extends InterstitialAdLoadCallback {
    /**
     * Row whose adapter holds the current ad and whose playEpisode starts playback after
     * dismissal.
     */
    public final EpisodeAdapter.EpisodeViewHolder callback;
    public final Context context;
    public final ShowEpisode item;
    public final int index;

    public AdmobInterstitialLoadCallback2(EpisodeAdapter.EpisodeViewHolder callback, Context context, ShowEpisode item, int index) {
        this.callback = callback;
        this.context = context;
        this.item = item;
        this.index = index;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        this.callback.adapter.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        this.callback.adapter.interstitialAd = interstitialAd;
        // context must be an EasyPlexMainPlayer, or this cast throws ClassCastException.
        interstitialAd.show((EasyPlexMainPlayer) this.context);
        // Passing this object lets the dismiss handler reach item, index and context.
        interstitialAd.setFullScreenContentCallback(new InterstitialFullScreenCallback(this));
    }
}
