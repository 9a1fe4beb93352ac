/*
 * Implements the ad load callback with two empty methods, so load results and errors are both
 * ignored.
 */
package app.ui;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

/**
 * The load callback of the details screen's Vungle interstitial: the screen plays the ad right
 * after asking for it, so loading needs no answer here.
 */
public final class ScrollChangedListener implements LoadAdCallback {

    @Override
    public final void onAdLoad(String placementId) {
    }

    @Override
    public final void onError(String placementId, VungleException exception) {
    }
}
