/*
 * Display listener that opens a list of latest episodes through a channel host callback once its
 * ad is shown.
 */
package app.media;

import com.lorviria.android.data.model.episode.LatestEpisodes;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public class EpisodeAdListener implements AdDisplayListener {
    public final ChannelHost.ChannelHostCallback owner;
    public final LatestEpisodes episodes;

    public EpisodeAdListener(ChannelHost.ChannelHostCallback owner, LatestEpisodes episodes) {
        this.owner = owner;
        this.episodes = episodes;
    }

    @Override
    public void adDisplayed(Ad ad) {
        // The episodes open when the ad appears, not when it is hidden; the hidden, clicked and
        // not-displayed callbacks are empty.
        owner.openEpisode(episodes);
    }

    @Override
    public void adHidden(Ad ad) {

    }

    @Override
    public void adClicked(Ad ad) {

    }

    @Override
    public void adNotDisplayed(Ad ad) {

    }
}
