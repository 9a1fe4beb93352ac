/*
 * Reacts to IronSource banner events for one activity: a loaded banner makes the activity's banner
 * layout visible, leaving the application removes the listener from that layout, and every other
 * event is ignored.
 */
package app.ads;

import android.view.View;

import com.lorviria.android.ui.base.BaseActivity;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;

public class ActivityBannerListener implements BannerListener {
    public final BaseActivity activity;

    public ActivityBannerListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBannerAdLoaded() {
        // Only a successful load changes visibility, so a failed load leaves the banner layout as
        // it was.
        activity.bannerLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBannerAdLoadFailed(IronSourceError error) {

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
        activity.bannerLayout.removeBannerListener();
    }
}
