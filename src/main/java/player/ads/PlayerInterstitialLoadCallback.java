package player.ads;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.lorviria.android.data.local.entity.Media;

/**
 * The AdMob interstitial of the player's media list: shown once loaded, and the media plays when
 * it is dismissed. A failed load only clears the ad, as the list's other networks do.
 */
public class PlayerInterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final MediaListAdapter controller;
    public final Media media;

    public PlayerInterstitialLoadCallback(MediaListAdapter controller, Media media) {
        this.controller = controller;
        this.media = media;
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        controller.adMobInterstitial = interstitialAd;
        interstitialAd.setFullScreenContentCallback(new MediaFullScreenCallback(this));
        interstitialAd.show((android.app.Activity) controller.context);
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        controller.adMobInterstitial = null;
    }
}
