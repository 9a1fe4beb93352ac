/*
 * Shows or hides the Unity banner container of the streaming details activity according to whether
 * the banner loaded. On load it passes a ready message to a_2.a.a, and on failure the error info
 * with a format string. Clicks are ignored. When the user leaves the app from the banner, the
 * banner is destroyed.
 */
package app.streaming;

import android.view.View;

import com.lorviria.android.ui.streaming.StreamingetailsActivity;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;

import ts.a_2;

public class UnityBannerListener implements BannerView.IListener {

    public final StreamingetailsActivity activity;

    public UnityBannerListener(StreamingetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBannerLoaded(BannerView banner) {
        activity.binding.unityBannerContainer.setVisibility(View.VISIBLE);
        a_2.a.a("ready", new Object[0]);
    }

    @Override
    public void onBannerClick(BannerView banner) {

    }

    @Override
    public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo bannerErrorInfo) {
        a_2.a.a("Banner Error%s", new Object[]{bannerErrorInfo});
        activity.binding.unityBannerContainer.setVisibility(View.GONE);
    }

    @Override
    public void onBannerLeftApplication(BannerView banner) {
        // Only the banner is released here; the container keeps its current visibility.
        banner.destroy();
    }
}
