/*
 * Stateless error callback given to the AppNext interstitial. Its single instance is shared by
 * every interstitial.
 */
package player.ads;

import com.appnext.core.callbacks.OnAdError;

public final class AppnextErrorCallback implements OnAdError {

    public static final AppnextErrorCallback INSTANCE = new AppnextErrorCallback();

    @Override
    public final void adError(String str) {
        int i = MediaListAdapter.MediaViewHolder.INIT_MARKER;
    }

}
