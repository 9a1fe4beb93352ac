// Stand-in for the Unity Ads SDK: a network with no ad to give.
package com.unity3d.services.banners;

import android.util.Log;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

/** An empty banner view; load() ends in onBannerFailedToLoad. */
public class BannerView extends RelativeLayout {
    private IListener listener;

    /**
     * Unlike Unity Ads, this ignores the placement and the size.
     */
    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    public void load() {
        Log.i("UnityAds", "no fill");
        // This always ends in failure, where Unity Ads calls onBannerLoaded when there is a fill.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onBannerFailedToLoad(this, new BannerErrorInfo("No fill"));
            }
        });
    }

    public void destroy() {
        listener = null;
        removeAllViews();
    }

    public interface IListener {
        void onBannerLoaded(BannerView bannerAdView);

        void onBannerClick(BannerView bannerAdView);

        void onBannerFailedToLoad(BannerView bannerAdView, BannerErrorInfo errorInfo);

        void onBannerLeftApplication(BannerView bannerView);
    }
}
