/*
 * Holds the launch activity, but both callbacks return at once, so neither a load nor a load error
 * changes the screen.
 */
package ads.moviedetails;

import com.lorviria.android.ui.moviedetails.MovieNotificationLaunchActivity;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

/**
 * Vungle load callback of the notification launch screen. Both events are ignored: the play call
 * made right after the load carries the outcome.
 */
public class VungleLoadListener implements LoadAdCallback {
    public final MovieNotificationLaunchActivity activity;

    public VungleLoadListener(MovieNotificationLaunchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoad(String placementId) {
    }

    /**
     * A load error is neither shown nor retried here.
     */
    @Override
    public void onError(String placementId, VungleException exception) {
    }
}
