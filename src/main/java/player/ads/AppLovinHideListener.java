/*
 * Starts an episode once an AppLovin MAX interstitial closes. The listener keeps the episode row,
 * the episode, its list index and a context. In onAdHidden it hands all four to
 * EpisodeViewHolder.playEpisode. Load, display, click and failure callbacks are empty, so playback
 * starts from here only after a hide.
 */
package player.ads;

import android.content.Context;

import app.model.ShowEpisode;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public class AppLovinHideListener implements MaxAdListener {
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final ShowEpisode media;
    public final int index;
    public final Context context;

    public AppLovinHideListener(EpisodeAdapter.EpisodeViewHolder holder, ShowEpisode media,
                                int index, Context context) {
        this.holder = holder;
        this.media = media;
        this.index = index;
        this.context = context;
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
        // playEpisode casts the stored context to the player activity, so the context given to the
        // constructor must be that activity.
        holder.playEpisode(media, index, context);
    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }
}
