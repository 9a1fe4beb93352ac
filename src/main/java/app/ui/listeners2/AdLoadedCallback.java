/*
 * Implements AppNext's ad-loaded callback as four shared instances told apart by type. adLoaded
 * uses neither the placement id nor the creative type, and no branch changes any state of the
 * instance.
 */
package app.ui.listeners2;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

import app.media.ChannelHost;
import app.media.SettingsDialogActions;
import player.ads.EpisodeAdapter;

public final class AdLoadedCallback implements OnAdLoaded {
    /**
     * Each constant holds only its final type, so one instance can be reused for any number of ad
     * loads.
     */
    public static final AdLoadedCallback ADAPTER_VLC = new AdLoadedCallback(0);
    public static final AdLoadedCallback ADAPTER_APPLOVIN = new AdLoadedCallback(1);
    public static final AdLoadedCallback ADAPTER_ADMOB = new AdLoadedCallback(2);
    public static final AdLoadedCallback ADAPTER_DEFAULT = new AdLoadedCallback(3);
    /**
     * 0, 1 and 2 select their own cases; 3, like any other value, takes the default branch.
     */
    public final int type;

    @Override
    public final void adLoaded(final String placementId, final AppnextAdCreativeType appnextAdCreativeType) {
        // Each case only reads a static field of the related class
        switch (this.type) {
            case 0:
                final int detailsAdapter = DownloadDialogHost.DetailsHost.DEFAULT_FLAG;
                break;
            case 1:
                final int downloadedAnimeAdapter = SettingsDialogActions.QueueMenuHolder.DEFAULT_FLAG;
                break;
            case 2:
                final int channelHostAdapter = ChannelHost.ChannelHostCallback.DEFAULT_FLAG;
                break;
            default:
                final int episodeAdapter = EpisodeAdapter.EpisodeViewHolder.defaultIndex;
                break;
        }
    }

    public AdLoadedCallback(int inc) {
        this.type = inc;
    }
}
