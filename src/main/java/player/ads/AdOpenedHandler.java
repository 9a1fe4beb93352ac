/*
 * Open callback with no arguments that branches on value the same way as the load handler: 0 does
 * nothing, 1 touches HistoryRecordHolder.DownloadSourceHolder, 2 touches
 * DownloadRemovalTask.ItemViewCallback, and 3 or above touches SerieDetailsActivity.
 */
package player.ads;

import com.appnext.core.callbacks.OnAdOpened;
import com.lorviria.android.ui.seriedetails.SerieDetailsActivity;

import ads.seriedetails.DownloadRemovalTask;
import app.playback.HistoryRecordHolder;

public final class AdOpenedHandler implements OnAdOpened {
    public static final AdOpenedHandler zero = new AdOpenedHandler(0);
    public static final AdOpenedHandler one = new AdOpenedHandler(1);
    public static final AdOpenedHandler two = new AdOpenedHandler(2);
    public static final AdOpenedHandler three = new AdOpenedHandler(3);
    public static final AdOpenedHandler KIND_ZERO = zero;
    /**
     * Set once in the constructor and final, so each shared instance keeps its branch; negative
     * values also fall to the default branch.
     */
    public final int value;

    public AdOpenedHandler(final int n) {
        this.value = n;
    }

    @Override
    public final void adOpened() {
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
