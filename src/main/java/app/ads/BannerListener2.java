/*
 * Handles Unity Ads banner events for a BaseActivity by toggling its Unity banner view. A load
 * makes the view visible, and a load failure hides it with GONE so it takes no layout space. When
 * the user leaves the app through a banner, that banner is destroyed; clicks are ignored.
 */
package app.ads;

import android.view.View;

import com.lorviria.android.ui.base.BaseActivity;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;

import ts.a_2;

public class BannerListener2 implements BannerView.IListener {
    public final BaseActivity activity;

    public BannerListener2(BaseActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void onBannerLoaded(BannerView bannerAdView) {
        this.activity.binding.unityBannerView.setVisibility(View.VISIBLE);
        a_2.a.a("ready");
    }

    @Override
    public void onBannerClick(BannerView bannerAdView) {

    }

    @Override
    public void onBannerFailedToLoad(BannerView view, BannerErrorInfo errorInfo) {
        a_2.a.a("Banner Error%s", errorInfo);
        // GONE rather than INVISIBLE lets the surrounding layout close the gap left by the failed
        // banner.
        this.activity.binding.unityBannerView.setVisibility(View.GONE);
    }

    @Override
    public void onBannerLeftApplication(BannerView bannerAdView) {
        bannerAdView.destroy();

    }

}
