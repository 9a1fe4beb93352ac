/*
 * Stateless load callback given to the AppNext interstitial in InterstitialClickListener. The
 * interstitial's showAd call does not wait for it.
 */
package player.ads;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

public final class AppnextLoadedCallback implements OnAdLoaded {

    public static final AppnextLoadedCallback INSTANCE = new AppnextLoadedCallback();

    @Override
    public final void adLoaded(String str, AppnextAdCreativeType appnextAdCreativeType) {
        int i = MediaListAdapter.MediaViewHolder.INIT_MARKER;
    }

}
