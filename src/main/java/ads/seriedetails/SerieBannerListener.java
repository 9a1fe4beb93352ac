/*
 * Shows the activity's filter row when a banner loads and hides it when loading fails, logging
 * both outcomes at debug level.
 */
package ads.seriedetails;

import android.view.View;

import com.lorviria.android.ui.seriedetails.SerieDetailsActivity;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;

import app.logging.AppLog;

public class SerieBannerListener implements BannerView.IListener {

    public final SerieDetailsActivity activity;

    public SerieBannerListener(SerieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBannerFailedToLoad(BannerView bannerAdView, BannerErrorInfo errorInfo){
        Object[] logger = {errorInfo};
        // The error info is passed as the format argument that fills the %s.
        AppLog.logger.debug("Banner Error%s", logger);
        activity.binding.filterRow.setVisibility(View.GONE);
    }

    @Override
    public void onBannerLeftApplication(BannerView bannerView) {
        // Leaving the app through the banner destroys the banner view, while the filter row keeps
        // its current visibility.
        bannerView.destroy();
    }

    @Override
    public void onBannerClick(BannerView bannerView) {

    }

    @Override
    public void onBannerLoaded(BannerView bannerAdView){
        activity.binding.filterRow.setVisibility(View.VISIBLE);
        Object[] logger = {};
        AppLog.logger.debug("ready", logger);
    }
}
