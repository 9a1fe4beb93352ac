/*
 * Reacts to Appodeal banner events for a BaseActivity. Only a successful load has an effect: it
 * makes the activity's Appodeal banner view visible. The failure, show, click and expiry callbacks
 * do nothing, so the view keeps whatever visibility it already had.
 */
package app.ads;

import android.view.View;

import com.appodeal.ads.BannerCallbacks;
import com.lorviria.android.ui.base.BaseActivity;

public class BannerCallbacksListener implements BannerCallbacks {
    public final BaseActivity activity;

    public BannerCallbacksListener(BaseActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void onBannerLoaded(int height, boolean isPrecache) {
        activity.binding.appodealBannerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBannerFailedToLoad() {

    }

    @Override
    public void onBannerShown() {

    }

    @Override
    public void onBannerShowFailed() {

    }

    @Override
    public void onBannerClicked() {

    }

    @Override
    public void onBannerExpired() {

    }
}
