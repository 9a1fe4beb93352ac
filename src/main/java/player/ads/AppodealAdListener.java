/*
 * Shows an interstitial as soon as it loads and, when the user closes it, starts the chosen
 * episode through the episode row that asked for it. Only the loaded and closed callbacks act;
 * failures, expiry and clicks do nothing, so this listener starts playback only after a closed ad.
 */
package player.ads;

import android.content.Context;

import app.model.ShowEpisode;
import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;

public class AppodealAdListener implements InterstitialCallbacks {

    public final EpisodeAdapter.EpisodeViewHolder owner;
    public final Context context;
    public final ShowEpisode source;
    public final int position;

    public AppodealAdListener(EpisodeAdapter.EpisodeViewHolder owner, Context context, ShowEpisode source, int position) {
        this.owner = owner;
        this.context = context;
        this.source = source;
        this.position = position;
    }

    @Override
    public void onInterstitialLoaded(boolean isPrecache) {
        // The stored context is cast to the player activity, so this listener works only when it
        // is built with that activity as context.
        Appodeal.show((EasyPlexMainPlayer) context, Appodeal.INTERSTITIAL);
    }

    @Override
    public void onInterstitialFailedToLoad() {

    }

    @Override
    public void onInterstitialShown() {

    }

    @Override
    public void onInterstitialClicked() {

    }

    @Override
    public void onInterstitialClosed() {
        owner.playEpisode(source,position,context);
    }

    @Override
    public void onInterstitialExpired() {

    }

    @Override
    public void onInterstitialShowFailed() {

    }
}
