/*
 * Shared Appnext ad-closed callback; when the ad closes it only reads the details screen's request
 * code and does nothing more.
 */
package ads.seriedetails;

import com.appnext.core.callbacks.OnAdClosed;
import com.lorviria.android.ui.seriedetails.SerieDetailsActivity;

public final class AdClosedListener implements OnAdClosed {
    public static final AdClosedListener INSTANCE = new AdClosedListener();

    @Override
    public final void onAdClosed() {
        int requestCode = SerieDetailsActivity.REQUEST_CODE;
    }
}
