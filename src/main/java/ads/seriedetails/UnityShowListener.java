/*
 * Unity Ads show listener that continues a RewardedAdManager flow when a show completes. The
 * rewarded flag fixed at construction chooses between two calls, both with the same episode and
 * index: the handler's onRewarded, or RewardedAdManager.showAd with the handler's manager. Clicks,
 * starts and failures are ignored.
 */
package ads.seriedetails;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import app.model.ShowEpisode;

public class UnityShowListener implements IUnityAdsShowListener {

    public final RewardedAdManager.RewardedAdHandler host;

    public final boolean rewarded;

    public final ShowEpisode callback;

    public final int index;

    public UnityShowListener(RewardedAdManager.RewardedAdHandler adHandler, boolean rewarded, ShowEpisode callback, int index) {
        this.host = adHandler;
        this.rewarded = rewarded;
        this.callback = callback;
        this.index = index;
    }

    @Override
    public void onUnityAdsShowClick(String str) {
    }

    @Override
    public void onUnityAdsShowComplete(String str, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
        RewardedAdManager.RewardedAdHandler host = this.host;
        boolean rewarded = this.rewarded;
        ShowEpisode callback = this.callback;
        int index = this.index;
        if (rewarded) {
            host.onRewarded(callback, index);
        } else {
            RewardedAdManager.showAd(host.manager, callback, index);
        }
    }

    @Override
    public void onUnityAdsShowFailure(String str, UnityAds.UnityAdsShowError unityAdsShowError, String message) {
    }

    @Override
    public void onUnityAdsShowStart(String str) {
    }
}
