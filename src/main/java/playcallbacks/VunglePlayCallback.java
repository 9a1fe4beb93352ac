/*
 * Implements every Vungle PlayAdCallback event as a no-op. An interstitial shown with this
 * callback changes nothing on screen, whether the ad starts, ends, is clicked, rewards or fails.
 */
package playcallbacks;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

/**
 * The movie screen's video-network interstitial callback. Every event is ignored: the
 * interstitial only interrupts, so a failed or missing ad leaves the screen as it is.
 */
public class VunglePlayCallback implements PlayAdCallback {

    @Override
    public void creativeId(String creativeId) {
    }

    @Override
    public void onAdStart(String placementId) {
    }

    @Override
    public void onAdEnd(String placementId, boolean completed, boolean isCTAClicked) {
    }

    @Override
    public void onAdEnd(String placementId) {
    }

    @Override
    public void onAdClick(String placementId) {
    }

    @Override
    public void onAdRewarded(String placementId) {
    }

    @Override
    public void onAdLeftApplication(String placementId) {
    }

    /**
     * An error is swallowed like every other event: nothing retries or reports it, so the caller
     * sees no difference from an ad that played.
     */
    @Override
    public void onError(String placementId, VungleException exception) {
    }

    @Override
    public void onAdViewed(String placementId) {
    }
}
