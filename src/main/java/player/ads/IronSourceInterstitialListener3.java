/*
 * IronSource interstitial listener for an episode row. When an interstitial is ready, it is shown
 * at the placement read from the owner's settings. When it closes, the captured episode plays
 * through EpisodeViewHolder.playEpisode. Load and show failures are empty callbacks, so after a
 * failure this listener never plays the episode.
 */
package player.ads;

import android.content.Context;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

import app.model.ShowEpisode;

public class IronSourceInterstitialListener3 implements InterstitialListener {
    public final EpisodeAdapter.EpisodeViewHolder owner;
    public final ShowEpisode item;
    public final int position;
    public final Context context;
    public IronSourceInterstitialListener3(EpisodeAdapter.EpisodeViewHolder episodeViewHolder, ShowEpisode episode, int pos, Context ctx) {
        this.owner = episodeViewHolder;
        this.item = episode;
        this.position = pos;
        this.context = ctx;
    }
    @Override
    public void onInterstitialAdReady() {
        // The placement is read from owner.owner.config when the ad becomes ready, not when the
        // listener is built, so a settings change in between takes effect.
        IronSource.showInterstitial(owner.owner.config.getSettings().getIronsourceInterstitialPlacement());
    }


    @Override
    public void onInterstitialAdClosed() {
        // Playback waits for the close event, so the episode starts only after the user leaves the
        // ad.
        owner.playEpisode(item, position, context);
    }

    @Override
    public void onInterstitialAdOpened() {

    }

    @Override
    public void onInterstitialAdShowSucceeded() {

    }

    @Override
    public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {

    }

    @Override
    public void onInterstitialAdClicked() {

    }

    @Override
    public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
    }
}
