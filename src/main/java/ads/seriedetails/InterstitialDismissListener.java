/*
 * Facebook Audience Network interstitial listener. It shows the ad as soon as it loads and, on
 * dismissal, continues the flow of a RewardedAdManager handler. The rewarded flag fixed at
 * construction picks the branch. True hands the episode and index to the handler's onRewarded.
 * False passes them to RewardedAdManager.showAd with the handler's manager. Click, error, display
 * and impression events are ignored.
 */
package ads.seriedetails;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import app.model.ShowEpisode;

public class InterstitialDismissListener implements InterstitialAdListener {

    public final InterstitialAd ad;

    public final RewardedAdManager.RewardedAdHandler host;

    public final boolean rewarded;

    public final ShowEpisode callback;

    public final int index;

    public InterstitialDismissListener(RewardedAdManager.RewardedAdHandler adHandler, InterstitialAd interstitialAd, boolean rewarded, ShowEpisode callback, int index) {
        this.host = adHandler;
        this.ad = interstitialAd;
        this.rewarded = rewarded;
        this.callback = callback;
        this.index = index;
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The show call happens inside the load callback, so the caller only has to start the
        // load.
        this.ad.show();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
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
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
