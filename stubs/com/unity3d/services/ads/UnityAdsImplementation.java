// Stand-in for the Unity Ads SDK: a network with no ad to give.
package com.unity3d.services.ads;

import android.util.Log;

public final class UnityAdsImplementation {
    private UnityAdsImplementation() {
    }

    /** No ad is ever ready. */
    public static boolean isReady() {
        // Unity Ads answers true here once an ad has loaded.
        Log.i("UnityAds", "no ad ready");
        return false;
    }
}
