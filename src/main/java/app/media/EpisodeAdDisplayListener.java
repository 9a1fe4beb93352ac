/*
 * Opens an episode once an ad reports it was displayed. Series episodes go to the callback's
 * series opener together with their index, and every other type goes to the anime opener. The
 * remaining ad events do nothing, so if the ad is never displayed, no episode is opened from here.
 */
package app.media;

import com.lorviria.android.data.model.episode.LatestEpisodes;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public class EpisodeAdDisplayListener implements AdDisplayListener {
	public final ChannelHost.ChannelHostCallback owner;
	public final String type;
	public final LatestEpisodes episode;
	public final int index;

	public EpisodeAdDisplayListener(ChannelHost.ChannelHostCallback owner, String type, LatestEpisodes episode, int index) {
		this.owner = owner;
		this.type = type;
		this.episode = episode;
		this.index = index;
	}

	@Override 
	public void adDisplayed(Ad ad) {
		if (type.equals("serie")) {
			owner.openSerieEpisode(episode, index);
			return;
		}
		owner.openAnimeEpisode(episode);
	}

	@Override 
	public void adNotDisplayed(Ad ad) {}

	@Override 
	public void adClicked(Ad ad) {}

	@Override 
	public void adHidden(Ad ad) {}
}
