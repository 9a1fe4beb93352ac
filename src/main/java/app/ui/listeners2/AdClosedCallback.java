/*
 * Runs when an ad closes and continues the action the ad interrupted. With the flag set it plays
 * the stored episode through the owner; otherwise it starts that episode's download through the
 * owner's host. Both use the stored position.
 */
package app.ui.listeners2;

import app.model.ShowEpisode;

import com.appnext.core.callbacks.OnAdClosed;

final public class AdClosedCallback implements OnAdClosed {
	public final DownloadDialogHost.DetailsHost owner;
	public final ShowEpisode item;
	public final int position;
	public final boolean isFlagged;

	@Override
	public void onAdClosed() {
		if (this.isFlagged) {
			this.owner.playEpisode(this.item, this.position);
		} else {
			DownloadDialogHost.downloadEpisode(this.owner.host, this.item, this.position);
		}
	}

	public AdClosedCallback(DownloadDialogHost.DetailsHost owner, boolean isFlagged, ShowEpisode item, int position) {
		this.owner = owner;
		this.isFlagged = isFlagged;
		this.item = item;
		this.position = position;
	}
}
