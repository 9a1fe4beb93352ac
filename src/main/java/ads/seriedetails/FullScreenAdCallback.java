/*
 * Full-screen content callback for a Google Mobile Ads rewarded ad. It reaches the owning
 * RewardedAdManager through the handler passed in.
 */
package ads.seriedetails;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class FullScreenAdCallback extends FullScreenContentCallback {

    public final RewardedAdManager.RewardedAdHandler host;

    public FullScreenAdCallback(RewardedAdManager.RewardedAdHandler adHandler) {
        this.host = adHandler;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Dismissal drops the spent ad and then has the manager's loadAd fetch a replacement.
        RewardedAdManager adManager = this.host.manager;
        adManager.rewardedAd = null;
        adManager.loadAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        // A failed show only clears the stored ad. No new load is started from here.
        this.host.manager.rewardedAd = null;
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
