/*
 * Implements every PlayAdCallback method from the Vungle SDK with an empty body, so an ad can be
 * played where a callback is required. Nothing happens on its start, end, clicks, errors or
 * rewards.
 */
package app.ui.listeners2;

import com.lorviria.android.ui.animes.AnimeDetailsActivity;

public class EmptyAdListener implements com.vungle.warren.PlayAdCallback {
    public EmptyAdListener(final AnimeDetailsActivity activity) {
    }

    @Override
    public void onAdStart(final String creativeId) {

    }

    @Override
    public void onAdEnd(final String creativeId) {

    }

    @Override
    public void onAdEnd(final String creativeId, final boolean isRewarded, final boolean isParallelAd) {

    }

    @Override
    public void onAdLeftApplication(final String creativeId) {

    }

    @Override
    public void onError(final String creativeId, final com.vungle.warren.error.VungleException error) {

    }

    @Override
    public void onAdClick(final String creativeId) {

    }

    @Override
    public void creativeId(final String creativeId) {

    }

    @Override
    public void onAdViewed(final String creativeId) {

    }

    @Override
    public void onAdRewarded(final String creativeId) {

    }

}
