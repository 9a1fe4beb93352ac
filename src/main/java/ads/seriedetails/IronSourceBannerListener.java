/*
 * Banner listener that reveals the activity's banner view once an ad loads and detaches itself
 * from that banner when an ad sends the user out of the app. Other banner events are ignored.
 */
package ads.seriedetails;

import com.lorviria.android.ui.seriedetails.SerieDetailsActivity;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;

public class IronSourceBannerListener implements BannerListener {
    public final SerieDetailsActivity activity;

    public IronSourceBannerListener(SerieDetailsActivity serieDetailsActivity) {
        this.activity = serieDetailsActivity;
    }

    @Override
    public void onBannerAdClicked() {
    }

    @Override
    public void onBannerAdLeftApplication() {
        this.activity.ironSourceBanner.removeBannerListener();
    }

    @Override
    public void onBannerAdLoadFailed(IronSourceError ironSourceError) {
    }

    @Override
    public void onBannerAdLoaded() {
        // 0 is View.VISIBLE, so a load failure leaves the banner's visibility as it was.
        this.activity.ironSourceBanner.setVisibility(0);
    }

    @Override
    public void onBannerAdScreenDismissed() {
    }

    @Override
    public void onBannerAdScreenPresented() {
    }
}
