// Stand-in for the Unity Ads SDK: a network with no ad to give.
package com.unity3d.ads;

import android.util.Log;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import java.util.LinkedHashSet;
import java.util.Set;

/** No placement is ever ready: show() ends in the show-failure callback with NOT_READY. */
public final class UnityAds {
    private static final Set<IUnityAdsListener> LISTENERS = new LinkedHashSet<>();

    private UnityAds() {
    }

    public enum FinishState {
        ERROR, SKIPPED, COMPLETED
    }

    public enum UnityAdsError {
        NOT_INITIALIZED, INITIALIZE_FAILED, INVALID_ARGUMENT, VIDEO_PLAYER_ERROR, INIT_SANITY_CHECK_FAIL,
        AD_BLOCKER_DETECTED, FILE_IO_ERROR, DEVICE_ID_ERROR, SHOW_ERROR, INTERNAL_ERROR
    }

    public enum UnityAdsShowCompletionState {
        SKIPPED, COMPLETED
    }

    public enum UnityAdsShowError {
        NOT_INITIALIZED, NOT_READY, VIDEO_PLAYER_ERROR, INVALID_ARGUMENT, NO_CONNECTION, ALREADY_SHOWING, INTERNAL_ERROR
    }

    /**
     * The listeners are stored but never called, unlike in Unity Ads.
     */
    public static synchronized void addListener(IUnityAdsListener listener) {
        if (listener != null) {
            LISTENERS.add(listener);
        }
    }

    /**
     * This always fails with NOT_READY, where Unity Ads would play an ad that has loaded.
     */
    public static void show(Activity activity, String placementId, IUnityAdsShowListener listener) {
        Log.i("UnityAds", "no fill");
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_READY,
                        "Placement " + placementId + " is not ready");
            }
        });
    }
}
