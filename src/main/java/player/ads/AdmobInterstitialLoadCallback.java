/*
 * AdMob interstitial load callback for an episode row. A loaded ad is stored on the holder's
 * adapter, shown over the player activity, and given an AdmobFullScreenCallback that plays the
 * captured episode on dismissal. A failed load only clears the stored ad, so no episode starts.
 */
package player.ads;

import android.content.Context;

import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.model.ShowEpisode;

public class AdmobInterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final EpisodeAdapter.EpisodeViewHolder owner;
    public final Context context;
    public final ShowEpisode item;
    public final int position;

    public AdmobInterstitialLoadCallback(EpisodeAdapter.EpisodeViewHolder self,Context ctx, ShowEpisode episode, int pos) {
        this.owner = self;
        this.context = ctx;
        this.item = episode;
        this.position = pos;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        owner.adapter.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        owner.adapter.interstitialAd = ad;
        // The context must be the player activity class, or this cast throws ClassCastException.
        ad.show((EasyPlexMainPlayer) context);
        ad.setFullScreenContentCallback(new AdmobFullScreenCallback(this));
    }
};
