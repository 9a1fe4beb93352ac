// Stand-in for the Appnext SDK: a network with no ad to give.
package com.appnext.ads;

import android.util.Log;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;
import com.appnext.core.callbacks.OnAdOpened;

/** Each load ends in the error callback with "No Ads"; showAd() on an ad that never loaded does nothing. */
public abstract class FullscreenAd {
    public static final String NO_ADS = "No Ads";

    private final String placementId;
    private OnAdError onAdError;

    protected FullscreenAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public String getPlacementID() {
        return placementId;
    }

    public void loadAd() {
        Log.i("AppNext", "no fill");
        new Handler(Looper.getMainLooper()).post(() -> {
            if (onAdError != null) {
                onAdError.adError(NO_ADS);
            }
        });
    }

    public void showAd() {
    }

    public boolean isAdLoaded() {
        return false;
    }

    /**
     * The loaded, opened, clicked and closed callbacks are dropped in this stub, unlike Appnext,
     * which keeps each one to call on its event.
     */
    public void setOnAdLoadedCallback(OnAdLoaded callback) {
    }

    public void setOnAdOpenedCallback(OnAdOpened callback) {
    }

    public void setOnAdClickedCallback(OnAdClicked callback) {
    }

    public void setOnAdClosedCallback(OnAdClosed callback) {
    }

    public void setOnAdErrorCallback(OnAdError callback) {
        onAdError = callback;
    }
}
