/*
 * IronSource interstitial listener bound to one episode row. When the ad is ready, it reads the
 * placement from the settings reached through host.outer.config. When the ad closes, it hands the
 * item, position and context to the holder's playEpisode. Load failures, show failures and the
 * other events are ignored, so a failing ad does not start playback from this listener.
 */
package player.ads;

import android.content.Context;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

import app.model.ShowEpisode;

/**
 * Shows the IronSource interstitial once it is ready and plays the episode when it closes.
 */
public class ResumeInterstitialListener implements InterstitialListener {

    public final EpisodeAdapter.EpisodeViewHolder host;
    public final ShowEpisode item;
    public final int position;
    public final Context context;

    public ResumeInterstitialListener(EpisodeAdapter.EpisodeViewHolder application, ShowEpisode item, int position, Context context) {
        this.host = application;
        this.item = item;
        this.position = position;
        this.context = context;
    }

    @Override
    public void onInterstitialAdClosed() {
        host.playEpisode(item, position, context);
    }

    @Override
    public void onInterstitialAdReady() {
        // The placement is looked up when the ad is ready, so the settings held at that moment
        // decide it, not those at construction.
        IronSource.showInterstitial(host.outer.config.getSettings().getIronsourceInterstitialPlacement());
    }

    @Override
    public void onInterstitialAdClicked() {

    }

    @Override
    public void onInterstitialAdOpened() {

    }

    @Override
    public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {

    }

    @Override
    public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {

    }

    @Override
    public void onInterstitialAdShowSucceeded() {

    }
}
