/*
 * Controls the Unity banner container on the movie details screen: it is shown once a banner loads
 * and hidden on a load error, and both events are logged. A banner that sends the user out of the
 * app is destroyed; clicks are ignored.
 */
package ads.moviedetails;

import android.view.View;

import com.lorviria.android.ui.moviedetails.MovieDetailsActivity;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;

import logging.Logger2;

public class UnityBannerListener implements BannerView.IListener {

    public final MovieDetailsActivity activity;


    public UnityBannerListener(MovieDetailsActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onBannerLoaded(BannerView bannerView) {
        activity.binding.unityBannerContainer.setVisibility(View.VISIBLE);
        Logger2.logger.log("ready");
    }

    @Override
    public void onBannerClick(BannerView bannerView) {

    }

    @Override
    public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo errorInfo) {
        Logger2.logger.log("Banner Error%s", errorInfo);
        // GONE removes the container's space as well as hiding it, so the screen closes up around
        // the missing banner.
        activity.binding.unityBannerContainer.setVisibility(View.GONE);
    }

    @Override
    public void onBannerLeftApplication(BannerView bannerView) {
        bannerView.destroy();
    }
}
