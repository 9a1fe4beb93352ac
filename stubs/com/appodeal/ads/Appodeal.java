// Stand-in for the Appodeal SDK: a network with no ad to give.
package com.appodeal.ads;

import android.util.Log;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Initialisation completes and starts a load of each asked type, which ends in that type's
 * failed-to-load callback; show() on a type that never loaded answers false and calls nothing.
 */
public final class Appodeal {
    public static final int NONE = 0;
    public static final int INTERSTITIAL = 3;
    public static final int BANNER = 4;
    public static final int BANNER_BOTTOM = 8;
    public static final int BANNER_TOP = 16;
    public static final int BANNER_VIEW = 64;
    public static final int REWARDED_VIDEO = 128;

    private static BannerCallbacks bannerCallbacks;
    private static InterstitialCallbacks interstitialCallbacks;
    private static RewardedVideoCallbacks rewardedVideoCallbacks;
    private static int bannerViewId;

    private Appodeal() {
    }

    public static void initialize(Activity activity, String appKey, int adTypes) {
        initialize((Context) activity, appKey, adTypes);
    }

    public static void initialize(Context context, String appKey, int adTypes) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if ((adTypes & INTERSTITIAL) != 0 && interstitialCallbacks != null) {
                interstitialCallbacks.onInterstitialFailedToLoad();
            }
            if ((adTypes & REWARDED_VIDEO) != 0 && rewardedVideoCallbacks != null) {
                rewardedVideoCallbacks.onRewardedVideoFailedToLoad();
            }
            if ((adTypes & (BANNER | BANNER_BOTTOM | BANNER_TOP | BANNER_VIEW)) != 0 && bannerCallbacks != null) {
                bannerCallbacks.onBannerFailedToLoad();
            }
        });
    }

    public static boolean show(Activity activity, int adTypes) {
        Log.i("Appodeal", "no fill");
        return false;
    }

    /**
     * Does nothing in this stub, unlike Appodeal, which frees the loaded ads of the given types.
     */
    public static void destroy(int adTypes) {
    }

    public static void setBannerViewId(int viewId) {
        bannerViewId = viewId;
    }

    public static void setBannerCallbacks(BannerCallbacks callbacks) {
        bannerCallbacks = callbacks;
    }

    public static void setInterstitialCallbacks(InterstitialCallbacks callbacks) {
        interstitialCallbacks = callbacks;
    }

    public static void setRewardedVideoCallbacks(RewardedVideoCallbacks callbacks) {
        rewardedVideoCallbacks = callbacks;
    }
}
