/*
 * AdEventListener2 for an episode row. Only the three-argument onAdEnd acts: it starts the stored
 * episode through the holder's playEpisode. The start, view, reward, click, left-application,
 * creative-id, error and single-argument end callbacks are all empty. An ad that reports an error
 * without ending therefore never triggers playback here.
 */
package player.ads;

import android.content.Context;

import app.model.ShowEpisode;
import adcallbacks.AdEventListener2;
import aderror.AdRequestError;

public class ResumeAdEventListener implements AdEventListener2 {

    public final EpisodeAdapter.EpisodeViewHolder host;
    public final ShowEpisode item;
    public final int position;
    public final Context context;

    public ResumeAdEventListener(EpisodeAdapter.EpisodeViewHolder application, ShowEpisode item, int position, Context context) {
        this.host = application;
        this.item = item;
        this.position = position;
        this.context = context;
    }

    @Override
    public void onAdStart(String adTag) {

    }

    /**
     * This overload does nothing, so playback relies on the three-argument onAdEnd being called.
     */
    @Override
    public void onAdEnd(String adTag) {

    }

    @Override
    public void onAdClick(String adTag) {

    }

    @Override
    public void onAdRewarded(String adTag) {

    }

    @Override
    public void onAdViewed(String adTag) {

    }

    /**
     * The episode plays whatever the viewed and clicked flags are, so a skipped or clicked ad
     * still leads to playback.
     */
    @Override
    public void onAdEnd(String adTag, boolean viewed, boolean clicked) {

        // Plays the episode once the ad has ended
        host.playEpisode(item,position,context);
    }

    @Override
    public void onAdLeftApplication(String adTag) {

    }

    @Override
    public void creativeId(String id) {

    }

    @Override
    public void onError(String adTag, AdRequestError adRequestError) {

    }
}
