/*
 * Starts an episode from a StartApp ad. When adDisplayed fires, it calls the row's playEpisode
 * with the stored episode, index and context, so the list is hidden and a stream is chosen while
 * the ad is on screen. Hidden, clicked and not-displayed events are empty, so an ad that fails to
 * appear starts nothing.
 */
package player.ads;

import android.content.Context;

import app.model.ShowEpisode;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public class StartAppShowListener implements AdDisplayListener {
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final ShowEpisode media;
    public final int index;
    public final Context context;

    public StartAppShowListener(EpisodeAdapter.EpisodeViewHolder holder, ShowEpisode media,
                                int index, Context context) {
        this.holder = holder;
        this.media = media;
        this.index = index;
        this.context = context;
    }

    @Override
    public void adHidden(Ad ad) {
    }

    @Override
    public void adDisplayed(Ad ad) {

        holder.playEpisode(media, index, context);

    }

    @Override
    public void adClicked(Ad ad) {
    }

    @Override
    public void adNotDisplayed(Ad ad) {
    }
}
