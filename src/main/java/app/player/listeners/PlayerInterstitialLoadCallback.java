/*
 * Takes the result of an AdMob interstitial load for EasyPlexMainPlayer. A loaded ad is stored on
 * the player and shown at once; a failed load clears the stored ad.
 */
package app.player.listeners;

import androidx.annotation.NonNull;

import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class PlayerInterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final EasyPlexMainPlayer player;
    public final Media media;


    public PlayerInterstitialLoadCallback(EasyPlexMainPlayer player, Media media) {
        this.player = player;
        this.media = media;
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {

        player.googleInterstitial = interstitialAd;
        player.googleInterstitial.show(player);
        // The full-screen callback is set right after show and receives this object, whose public
        // fields give it the player and the media.
        player.googleInterstitial.setFullScreenContentCallback(new AdmobFullScreenCallback(this));
    }


    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        // Clearing the field stops later code from showing an ad that did not load.
        player.googleInterstitial = null;

    }


}
