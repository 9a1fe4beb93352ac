/*
 * Every play callback has an empty body, so start, end, click, reward and error events all return
 * without touching the activity it holds.
 */
package adcallbacks;

import com.lorviria.android.ui.animes.AnimeDetailsActivity;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

/**
 * The anime screen's Vungle banner callback. The banner only shows; none of its events changes
 * the screen.
 */
public final class BannerPlayCallback implements PlayAdCallback {
    public final AnimeDetailsActivity activity;

    public BannerPlayCallback(AnimeDetailsActivity activity) {
        this.activity = activity;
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

    @Override
    public void onAdEnd(String placementId) {
    }

    @Override
    public void onAdClick(String placementId) {
    }

    /**
     * A reward from the banner grants nothing, since no callback reaches the screen.
     */
    @Override
    public void onAdRewarded(String placementId) {
    }

    @Override
    public void onAdLeftApplication(String placementId) {
    }

    /**
     * An error is dropped: the banner is neither retried nor hidden.
     */
    @Override
    public void onError(String placementId, VungleException exception) {
    }

    @Override
    public void onAdViewed(String placementId) {
    }
}
