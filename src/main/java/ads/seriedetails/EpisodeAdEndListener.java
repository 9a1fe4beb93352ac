/*
 * Resumes episode playback once an ad finishes: of the callbacks here, only the three-argument
 * onAdEnd acts, passing the stored episodes to the activity's playEpisode. Errors, views, clicks,
 * rewards and the single-argument onAdEnd are ignored, so a failed ad never starts playback
 * through this listener.
 */
package ads.seriedetails;

import com.lorviria.android.data.model.episode.LatestEpisodes;
import com.lorviria.android.ui.seriedetails.EpisodeDetailsActivity;

import adcallbacks.AdEventListener2;
import aderror.AdRequestError;

public class EpisodeAdEndListener implements AdEventListener2 {

    public final EpisodeDetailsActivity activity;
    public final LatestEpisodes episodes;

    public EpisodeAdEndListener(EpisodeDetailsActivity activity, LatestEpisodes episodes) {
        this.activity = activity;
        this.episodes = episodes;
    }

    @Override
    public void creativeId(String s) {

    }

    @Override
    public void onAdStart(String s) {

    }

    @Override
    public void onAdEnd(String s) {

    }

    @Override
    public void onError(String s, AdRequestError adRequestError) {

    }

    @Override
    public void onAdViewed(String s) {

    }

    @Override
    public void onAdEnd(String s, boolean b, boolean b1) {
        activity.playEpisode(episodes);
    }

    @Override
    public void onAdClick(String s) {

    }

    @Override
    public void onAdLeftApplication(String s) {

    }

    @Override
    public void onAdRewarded(String s) {

    }
}
