// Stand-in for the Start.io (StartApp) SDK: a network with no ad to give.
package com.startapp.sdk.adsbase;

import android.util.Log;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

/**
 * Each load ends in onFailedToReceiveAd; showing an ad that never loaded answers false and ends in
 * adNotDisplayed. The video listener is kept but never called, so no reward is granted.
 */
public class StartAppAd implements Ad {
    private static AutoInterstitialPreferences autoInterstitialPreferences;

    private VideoListener videoListener;

    public enum AdMode {
        AUTOMATIC, FULLPAGE, OFFERWALL, REWARDED_VIDEO, VIDEO
    }

    public StartAppAd(Context context) {
    }

    private static void post(Runnable r) {
        Log.i("StartApp", "no fill");
        new Handler(Looper.getMainLooper()).post(r);
    }

    public boolean loadAd(AdMode mode, AdEventListener listener) {
        post(() -> {
            if (listener != null) {
                listener.onFailedToReceiveAd(this);
            }
        });
        return true;
    }

    public boolean showAd() {
        return false;
    }

    public boolean showAd(AdDisplayListener listener) {
        post(() -> {
            if (listener != null) {
                listener.adNotDisplayed(this);
            }
        });
        return false;
    }

    public static boolean showAd(Context context) {
        Log.i("StartApp", "no fill");
        return false;
    }

    public void setVideoListener(VideoListener listener) {
        videoListener = listener;
    }

    public static void setAutoInterstitialPreferences(AutoInterstitialPreferences preferences) {
        autoInterstitialPreferences = preferences;
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public String getErrorMessage() {
        return "No fill";
    }
}
