package app.streaming;

import android.view.View;

import com.lorviria.android.ui.streaming.StreamingetailsActivity;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;

/**
 * This is IronSourceBannerListener class. It implements BannerListener.
 */


public class IronSourceBannerListener implements BannerListener {


    public final StreamingetailsActivity activity;

    public IronSourceBannerListener(StreamingetailsActivity activity) {
        this.activity = activity;
    }

    /**
     * Invoked once the banner has loaded
     */
    @Override
    public void onBannerAdLoaded() {
        // The banner keeps whatever visibility it had until it loads. Only then is it made
        // visible.
        activity.ironSourceBanner.setVisibility(View.VISIBLE);
    }

    /**
     * Invoked when the banner loading process has failed.
     *
     * @param error - contains information about the failure.
     */
    @Override
    public void onBannerAdLoadFailed(IronSourceError error) {

    }

    /**
     * Invoked when end user clicks on the banner.
     */
    @Override
    public void onBannerAdClicked() {

    }

    /**
     * Notifies the presentation of a full screen content following user click.
     */
    @Override
    public void onBannerAdScreenPresented() {

    }

    /**
     * Notifies the presented screen has been dismissed.
     */
    @Override
    public void onBannerAdScreenDismissed() {

    }

    /**
     * Invoked when the user leaves the app.
     */
    @Override
    public void onBannerAdLeftApplication() {
        // Once the user leaves the app through the banner, this listener is removed. Later loads
        // then no longer make the banner visible through it.
        activity.ironSourceBanner.removeBannerListener();
    }
}
