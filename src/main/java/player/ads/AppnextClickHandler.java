/*
 * Four shared click callbacks, one for each mode from 0 to 3. Each click only branches on mode.
 */
package player.ads;

import com.appnext.core.callbacks.OnAdClicked;
import com.lorviria.android.ui.seriedetails.SerieDetailsActivity;

import ads.seriedetails.DownloadRemovalTask;
import app.playback.HistoryRecordHolder;

public final class AppnextClickHandler implements OnAdClicked {


    public static final AppnextClickHandler HANDLER_ZERO = new AppnextClickHandler(0);
    public static final AppnextClickHandler HANDLER_ONE = new AppnextClickHandler(1);
    public static final AppnextClickHandler HANDLER_TWO = new AppnextClickHandler(2);
    public static final AppnextClickHandler HANDLER_THREE = new AppnextClickHandler(3);
    public final int mode;

    public AppnextClickHandler(int mode) {
        this.mode = mode;
    }

    @Override
    public final void adClicked() {
        // Mode 0 returns at once. Modes 1 and 2 read a static field of another class. Every other
        // value takes the default branch: 3 does, and so would a handler built with 7.
        switch (mode) {
            case 0:
                return;
            case 1:
                int value2 = HistoryRecordHolder.DownloadSourceHolder.INIT_FLAG;
                return;
            case 2:
                int value3 = DownloadRemovalTask.ItemViewCallback.INIT_MARKER;
                return;
            default:
                int value4 = SerieDetailsActivity.INIT_MARKER;
        }
    }

}
