/*
 * Plays an episode row once a StartApp ad has appeared. Playback starts in adDisplayed, as soon as
 * the ad is on screen. The other three callbacks do nothing.
 */
package player.ads;

import android.content.Context;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

import app.model.ShowEpisode;

public class StartAppDisplayListener2 implements AdDisplayListener {

    public final EpisodeAdapter.EpisodeViewHolder callback;
    public final ShowEpisode item;
    public final int index;
    public final Context context;

    public StartAppDisplayListener2(EpisodeAdapter.EpisodeViewHolder callback, ShowEpisode item, int index, Context context) {
        this.callback = callback;
        this.item = item;
        this.index = index;
        this.context = context;
    }

    @Override
    public void adDisplayed(Ad arg0) {
        // Uses the item, index and context captured when the ad was requested.
        this.callback.playEpisode(item, index, context);
    }

    @Override  public void adHidden(Ad arg0) {}
    @Override  public void adClicked(Ad arg0) {}
    /**
     * No playback starts from this callback.
     */
    @Override  public void adNotDisplayed(Ad arg0) {}
}
