/*
 * A single shared Appnext ad-error callback whose adError only reads a constant into a local, so
 * errors cause no action.
 */
package player.ads;

import com.appnext.core.callbacks.OnAdError;

public final class AppnextErrorLogger implements OnAdError {
    public static final AppnextErrorLogger INSTANCE = new AppnextErrorLogger();



    @Override
    public final void adError(String errorMessage) {
        int i = MediaListAdapter.MediaViewHolder.VIEW_TYPE;

    }


}
