package player.ads;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.lorviria.android.data.local.entity.Media;

/**
 * The AdMob interstitial of the player's episode media rows: shown once loaded, and the media
 * plays when it is dismissed. A failed load only clears the ad, as the rows' other networks do.
 */
public class PlayerInterstitialLoadCallbackAlt extends InterstitialAdLoadCallback {
    public final MediaAdapter controller;
    public final Media media;

    public PlayerInterstitialLoadCallbackAlt(MediaAdapter controller, Media media) {
        this.controller = controller;
        this.media = media;
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        controller.interstitialAd = interstitialAd;
        interstitialAd.setFullScreenContentCallback(new EpisodeFullScreenCallback(this));
        interstitialAd.show((android.app.Activity) controller.context);
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        controller.interstitialAd = null;
    }
}
