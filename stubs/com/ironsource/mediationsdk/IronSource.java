// Stand-in for the ironSource mediation SDK: a network with no ad to give.
package com.ironsource.mediationsdk;

import android.util.Log;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

/**
 * Initialisation completes; each load ends in its load-failed callback, and showing an ad that
 * never loaded ends in the show-failed callback. No reward is ever granted.
 */
public final class IronSource {
    private static InterstitialListener interstitialListener;
    private static RewardedVideoListener rewardedVideoListener;

    private IronSource() {
    }

    public enum AD_UNIT {
        REWARDED_VIDEO, INTERSTITIAL, OFFERWALL, BANNER
    }

    private static void post(Runnable r) {
        Log.i("Ironsource", "no fill");
        new Handler(Looper.getMainLooper()).post(r);
    }

    /**
     * Initialises nothing, whereas the real SDK starts its ad units here.
     */
    public static void init(Activity activity, String appKey, AD_UNIT... adUnits) {
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void setRewardedVideoListener(RewardedVideoListener listener) {
        rewardedVideoListener = listener;
    }

    public static void loadInterstitial() {
        // Always posts the no-fill failure to the main thread and never calls
        // onInterstitialAdReady.
        post(() -> {
            if (interstitialListener != null) {
                interstitialListener.onInterstitialAdLoadFailed(
                        new IronSourceError(IronSourceError.ERROR_IS_LOAD_NO_FILL, "No ads to load"));
            }
        });
    }

    public static void showInterstitial(String placementName) {
        post(() -> {
            if (interstitialListener != null) {
                interstitialListener.onInterstitialAdShowFailed(
                        new IronSourceError(IronSourceError.ERROR_CODE_NO_ADS_TO_SHOW, "No ads to show"));
            }
        });
    }

    public static void showRewardedVideo(String placementName) {
        post(() -> {
            if (rewardedVideoListener != null) {
                rewardedVideoListener.onRewardedVideoAdShowFailed(
                        new IronSourceError(IronSourceError.ERROR_CODE_NO_ADS_TO_SHOW, "No ads to show"));
            }
        });
    }

    /**
     * The size is ignored, and the banner stays empty.
     */
    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity);
    }

    public static void loadBanner(IronSourceBannerLayout banner, String placementName) {
        // Always ends in onBannerAdLoadFailed and never in onBannerAdLoaded.
        post(() -> {
            BannerListener listener = banner.getBannerListener();
            if (listener != null) {
                listener.onBannerAdLoadFailed(new IronSourceError(IronSourceError.ERROR_BN_LOAD_NO_FILL, "No fill"));
            }
        });
    }
}
