/*
 * AdMob full-screen callback that AdmobInterstitialLoadCallback attaches after showing an
 * interstitial. On dismissal it clears interstitialAd on the view holder's owner and plays the
 * episode the load callback captured; the shown event only passes a message to ts.a_2.a.a.
 */
package player.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

public class AdmobFullScreenCallback extends FullScreenContentCallback {
    public final AdmobInterstitialLoadCallback callbackOwner;
    public AdmobFullScreenCallback(AdmobInterstitialLoadCallback admobInterstitialLoadCallback) {
        this.callbackOwner = admobInterstitialLoadCallback;
    }
    @Override
    public void onAdDismissedFullScreenContent() {
        // Called when fullscreen content is dismissed.
        callbackOwner.owner.owner.interstitialAd = null;

        ts.a_2.a.a("The ad was dismissed.", new Object[0]);
        // Playback starts only here, so the episode waits until the user closes the ad.
        callbackOwner.owner.playEpisode(callbackOwner.item, callbackOwner.position, callbackOwner.context);
    }


    @Override
    public void onAdShowedFullScreenContent() {
        // Called when fullscreen content is shown.
        ts.a_2.a.a("The ad was shown.", new Object[0]);
    }
};
