/*
 * Ad display listener that starts playback of a stored episode at a stored index through the
 * callback once the ad is displayed. Hidden, clicked and not-displayed events do nothing, so
 * playback is tied only to the displayed event.
 */
package app.media;

import com.lorviria.android.data.model.episode.LatestEpisodes;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public class EpisodeAdDisplayListener2 implements AdDisplayListener {

	public final ChannelHost.ChannelHostCallback parent;
	public final LatestEpisodes episode;
	public final int index;

	public EpisodeAdDisplayListener2(ChannelHost.ChannelHostCallback anime, LatestEpisodes currentEpisode, int i) {
		this.parent = anime;
		this.episode = currentEpisode;
		this.index = i;
	}

	@Override
	public void adDisplayed(Ad ad) {
		parent.playEpisode(episode, index);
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
