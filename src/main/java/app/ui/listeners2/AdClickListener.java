/*
 * Shared single-instance ad-click callback whose handler only reads a constant from the anime
 * details activity.
 */
package app.ui.listeners2;

import com.appnext.core.callbacks.OnAdClicked;
import com.lorviria.android.ui.animes.AnimeDetailsActivity;

public final class AdClickListener implements OnAdClicked {
	public static final AdClickListener INSTANCE = new AdClickListener();
	@Override
	public final void adClicked() {
		int value = AnimeDetailsActivity.DEFAULT_REQUEST;
	}
}
