/*
 * Implements AppNext's ad-error callback as three shared instances that differ only by type.
 * adError never uses the error string and changes no state; type only decides which class's static
 * field is touched.
 */
package app.ui.listeners2;

import com.appnext.core.callbacks.OnAdError;

import app.media.ChannelHost;
import player.ads.EpisodeAdapter;

public final class AdErrorCallback implements OnAdError {
    public static final AdErrorCallback ERROR_HANDLER_VLC = new AdErrorCallback(0);
    public static final AdErrorCallback ERROR_HANDLER_APPLOVIN = new AdErrorCallback(1);
    public static final AdErrorCallback ERROR_HANDLER_DEFAULT = new AdErrorCallback(2);
    /**
     * 0 and 1 select their own cases; 2, like any other value, falls to the default branch.
     */
    public final int type;

    public AdErrorCallback(int inc) {
        this.type = inc;
    }

    @Override
    public final void adError(String error) {
        // Each case only reads a static field of the related class
        switch (this.type) {
            case 0:

                int detailsAdapter = DownloadDialogHost.DetailsHost.DEFAULT_FLAG;
                return;
            case 1:

                int downloadedAnimeAdapter = ChannelHost.ChannelHostCallback.DEFAULT_FLAG;
                return;
            default:

                int episodeAdapter = EpisodeAdapter.EpisodeViewHolder.defaultIndex;
                return;
        }
    }
}
