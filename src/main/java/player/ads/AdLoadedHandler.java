/*
 * Load callback whose behaviour is picked by value alone; the ad id and creative type are never
 * read. Value 0 does nothing, 1 touches HistoryRecordHolder.DownloadSourceHolder, 2 touches
 * DownloadRemovalTask.ItemViewCallback, and 3 or any other value touches SerieDetailsActivity.
 */
package player.ads;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;
import com.lorviria.android.ui.seriedetails.SerieDetailsActivity;

import ads.seriedetails.DownloadRemovalTask;
import app.playback.HistoryRecordHolder;

public final class AdLoadedHandler implements OnAdLoaded {
    public static final AdLoadedHandler zero = new AdLoadedHandler(0);
    public static final AdLoadedHandler one = new AdLoadedHandler(1);
    public static final AdLoadedHandler two = new AdLoadedHandler(2);
    public static final AdLoadedHandler three = new AdLoadedHandler(3);
    public static final AdLoadedHandler KIND_ZERO = zero;
    /** The instance that its callers read under this name: value 0, which does nothing. */
    public static final AdLoadedHandler INSTANCE = zero;
    public final int value;

    public AdLoadedHandler(final int n) {
        this.value = n;
    }

    @Override
    public final void adLoaded(final String s, final AppnextAdCreativeType type) {
        // break and return end the method the same way here because nothing follows the switch;
        // for example new AdLoadedHandler(7) takes the default branch just like three does.
        switch (this.value) {
            case 0:
                break;
            case 1: {
                // reading the field makes sure the class is initialized
                int flag = HistoryRecordHolder.DownloadSourceHolder.INIT_FLAG;
                break;
            }
            case 2: {
                int flag = DownloadRemovalTask.ItemViewCallback.INIT_FLAG;
                return;
            }
            default: {
                int flag = SerieDetailsActivity.INIT_FLAG;
                return;
            }
        }
    }
}
