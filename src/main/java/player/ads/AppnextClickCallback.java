/*
 * Stateless click callback given to the AppNext interstitial in InterstitialClickListener. Its
 * single instance is shared.
 */
package player.ads;

import com.appnext.core.callbacks.OnAdClicked;

public final class AppnextClickCallback implements OnAdClicked {

    public static final AppnextClickCallback INSTANCE = new AppnextClickCallback();

    @Override
    public final void adClicked() {
        int value = MediaListAdapter.MediaViewHolder.INIT_MARKER;
    }

}
