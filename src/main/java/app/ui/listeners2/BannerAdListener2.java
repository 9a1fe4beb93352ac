/*
 * Reacts to IronSource banner events for an AnimeDetailsActivity: a loaded banner makes the
 * activity's banner layout visible, and leaving the application removes the banner listener.
 */
package app.ui.listeners2;

import android.view.View;

import com.lorviria.android.ui.animes.AnimeDetailsActivity;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;

public class BannerAdListener2 implements BannerListener {
    public final AnimeDetailsActivity activity;

    public BannerAdListener2(AnimeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBannerAdLoaded() {
        activity.ironSourceBannerLayout.setVisibility(View.VISIBLE);
    }

    /**
     * A failed load leaves the banner layout's visibility unchanged.
     */
    @Override
    public void onBannerAdLoadFailed(IronSourceError ironSourceError) {

    }

    @Override
    public void onBannerAdClicked() {

    }

    @Override
    public void onBannerAdScreenPresented() {

    }

    @Override
    public void onBannerAdScreenDismissed() {

    }

    @Override
    public void onBannerAdLeftApplication() {
        activity.ironSourceBannerLayout.removeBannerListener();
    }
}
