// Stand-in for the AppLovin MAX SDK: a network with no ad to give.
package com.applovin.mediation.ads;

import android.util.Log;
import android.app.Activity;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.NoFill;
import java.util.HashMap;
import java.util.Map;

/** Never ready and never rewards: showAd() does nothing, as for an ad that is not loaded. */
public class MaxRewardedAd {
    private static final Map<String, MaxRewardedAd> INSTANCES = new HashMap<>();

    private final String adUnitId;
    private MaxRewardedAdListener listener;

    private MaxRewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static synchronized MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        MaxRewardedAd ad = INSTANCES.get(adUnitId);
        if (ad == null) {
            ad = new MaxRewardedAd(adUnitId);
            INSTANCES.put(adUnitId, ad);
        }
        return ad;
    }

    public void setListener(MaxRewardedAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        NoFill.answer(adUnitId, listener);
    }

    public boolean isReady() {
        Log.i("AppLovin", "no ad ready");
        return false;
    }

    public void showAd() {
    }
}
