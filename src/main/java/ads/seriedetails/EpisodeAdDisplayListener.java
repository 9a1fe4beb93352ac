/*
 * Ad display listener that starts playback of the stored episodes as soon as an ad is shown.
 * Hiding, clicking and failure to display are ignored.
 */
package ads.seriedetails;

import com.lorviria.android.data.model.episode.LatestEpisodes;
import com.lorviria.android.ui.seriedetails.EpisodeDetailsActivity;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public class EpisodeAdDisplayListener implements AdDisplayListener {
    public final EpisodeDetailsActivity activity;
    public final LatestEpisodes episodes;

    public EpisodeAdDisplayListener(EpisodeDetailsActivity activity, LatestEpisodes episodes) {
        this.activity = activity;
        this.episodes = episodes;
    }

    @Override
    public void adHidden(Ad arg0) {

    }

    @Override
    public void adDisplayed(Ad arg0) {
        // Playback starts when the ad appears, not when it is hidden. Because adNotDisplayed does
        // nothing, an ad that fails to show starts no playback through this listener.
        activity.startPlayback(episodes);
    }

    @Override
    public void adClicked(Ad arg0) {
    }

    @Override
    public void adNotDisplayed(Ad arg0) {
    }
}
