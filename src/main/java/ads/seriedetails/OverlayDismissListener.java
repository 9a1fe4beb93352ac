/*
 * Holds the series activity and writes only its introductoryOverlay field, setting it to null when
 * the cast framework reports the overlay dismissed.
 */
package ads.seriedetails;

import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.lorviria.android.ui.seriedetails.SerieDetailsActivity;

/** Forgets the series screen's cast intro overlay once it is dismissed, so the next one is built anew. */
public class OverlayDismissListener implements IntroductoryOverlay.OnOverlayDismissedListener {
    public final SerieDetailsActivity activity;

    public OverlayDismissListener(SerieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOverlayDismissed() {
        // Dropping the reference also lets the dismissed overlay be collected.
        activity.introductoryOverlay = null;
    }
}
