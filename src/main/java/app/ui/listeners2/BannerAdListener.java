/*
 * Shows or hides the banner container on an anime details screen according to the banner load
 * result. It logs failures and the ready event, and destroys the banner view once a click takes
 * the user out of the app.
 */
package app.ui.listeners2;

import android.view.View;

import com.lorviria.android.ui.animes.AnimeDetailsActivity;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;

import app.logging.LoggerRegistry;

public class BannerAdListener implements BannerView.IListener {

  public final AnimeDetailsActivity activity;

  public BannerAdListener(AnimeDetailsActivity context) {
    super();
    this.activity = context;
  }

  @Override
  public void onBannerLeftApplication(BannerView bannerView) {
    bannerView.destroy();
  }

  @Override
  public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo errorInfo) {
    LoggerRegistry.logger.log("Banner Error%s", errorInfo);
    // A failed load collapses the container with GONE so that it takes no layout space.
    activity.binding.bannerContainer.setVisibility(View.GONE);
  }

  @Override
  public void onBannerClick(BannerView bannerView) {

  }

  @Override
  public void onBannerLoaded(BannerView bannerView) {
    activity.binding.bannerContainer.setVisibility(View.VISIBLE);
    LoggerRegistry.logger.log("ready");
  }
}
