/*
 * Vungle play callback that resumes episode playback after an ad. Only the three-argument onAdEnd
 * does anything: it hands the stored episode, position and context to
 * EpisodeViewHolder.playEpisode. Every other callback is empty, so an error or the one-argument
 * onAdEnd starts nothing.
 */
package player.ads;

import android.content.Context;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

import app.model.ShowEpisode;

public class AdEndListener implements PlayAdCallback {
    public final EpisodeAdapter.EpisodeViewHolder owner;
    public final ShowEpisode item;
    public final int position;
    public final Context context;
    /**
     * All four values are captured when the ad is requested and passed unchanged to playEpisode
     * once the ad ends.
     */
    public AdEndListener(EpisodeAdapter.EpisodeViewHolder episodeViewHolder, ShowEpisode episode, int pos, Context ctx) {
        this.owner = episodeViewHolder;
        this.item = episode;
        this.position = pos;
        this.context = ctx;
    }
    @Override
    public void onAdStart(String s) {

    }

    @Override
    public void onAdEnd(String s, boolean b, boolean b1) {
        owner.playEpisode(item, position, context);
    }

    @Override
    public void onAdClick(String s) {

    }

    @Override
    public void onAdEnd(String s) {

    }

    @Override
    public void onError(String s, VungleException adRequestError) {

    }

    @Override
    public void onAdLeftApplication(String s) {

    }

    @Override
    public void creativeId(String s) {

    }

    @Override
    public void onAdRewarded(String s) {

    }

    @Override
    public void onAdViewed(String s) {

    }
};
