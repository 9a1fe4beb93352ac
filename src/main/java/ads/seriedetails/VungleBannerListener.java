/*
 * Gives the Vungle SDK a PlayAdCallback in which every method, including both onAdEnd overloads
 * and onError, returns at once without reading its arguments.
 */
package ads.seriedetails;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;
import com.lorviria.android.ui.seriedetails.SerieDetailsActivity;

/**
 * The video network's banner callback of the series details screen.
 * Every event is ignored and the activity is not kept, as with the other details screens' ad
 * listeners: a failed or missing ad leaves the screen as it is.
 */
public class VungleBannerListener implements PlayAdCallback {

    /**
     * The activity argument is read nowhere, so an instance has no fields and holds no reference
     * to the screen.
     */
    public VungleBannerListener(SerieDetailsActivity activity) {
    }

    @Override
    public void creativeId(String creativeId) {
    }

    @Override
    public void onAdStart(String placementId) {
    }

    @Override
    public void onAdEnd(String placementId, boolean completed, boolean isCTAClicked) {
    }

    /**
     * The one-argument onAdEnd is a separate interface method from the three-argument one; both
     * must be implemented, and neither does anything.
     */
    @Override
    public void onAdEnd(String placementId) {
    }

    @Override
    public void onAdClick(String placementId) {
    }

    /**
     * No reward is granted here, so an ad reported as rewarded changes nothing on the screen.
     */
    @Override
    public void onAdRewarded(String placementId) {
    }

    @Override
    public void onAdLeftApplication(String placementId) {
    }

    @Override
    public void onError(String placementId, VungleException exception) {
    }

    @Override
    public void onAdViewed(String placementId) {
    }
}
