/*
 * Appodeal interstitial callbacks for one episode row. When an interstitial loads it is shown at
 * once on the player activity. When it closes, the stored episode and position go back to the
 * holder's playEpisode. Load failure, show failure, expiry and click events are empty, so in this
 * class playback starts only from the close callback.
 */
package player.ads;

import android.content.Context;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;

import app.model.ShowEpisode;

public class AppodealInterstitialListener implements InterstitialCallbacks {

    public final EpisodeAdapter.EpisodeViewHolder host;
    public final Context context;
    public final ShowEpisode item;
    public final int position;

    public AppodealInterstitialListener(EpisodeAdapter.EpisodeViewHolder holder, Context context, ShowEpisode item, int position) {
        this.host = holder;
        this.context = context;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onInterstitialLoaded(boolean b) {
        // The stored context must be the EasyPlexMainPlayer activity, because any other Context
        // makes this cast throw ClassCastException.
        Appodeal.show(((EasyPlexMainPlayer)this.context),3);
    }

    @Override
    public void onInterstitialFailedToLoad() {

    }

    @Override
    public void onInterstitialShown() {

    }

    @Override
    public void onInterstitialShowFailed() {

    }

    @Override
    public void onInterstitialClicked() {

    }

    @Override
    public void onInterstitialClosed() {
        // Playback waits for the ad to close and uses the item, position and context captured at
        // construction.
        host.playEpisode(item, position, context);
    }

    @Override
    public void onInterstitialExpired() {

    }
}
