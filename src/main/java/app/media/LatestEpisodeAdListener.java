/*
 * Opens the given latest episode through the channel callback as soon as the ad reports it was
 * displayed. The not-displayed, clicked and hidden events are ignored, so no episode is opened on
 * those paths.
 */
package app.media;

import com.lorviria.android.data.model.episode.LatestEpisodes;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public class LatestEpisodeAdListener implements AdDisplayListener {
	public final ChannelHost.ChannelHostCallback owner;
	public final LatestEpisodes episode;

	public LatestEpisodeAdListener(ChannelHost.ChannelHostCallback owner, LatestEpisodes episode) {
		this.owner = owner;
		this.episode = episode;
	}

	@Override 
	public void adDisplayed(Ad ad) {
		owner.openEpisode(episode);
	}

	@Override 
	public void adNotDisplayed(Ad ad) {}

	@Override 
	public void adClicked(Ad ad) {}

	@Override 
	public void adHidden(Ad ad) {}
}
