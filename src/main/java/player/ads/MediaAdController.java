/*
 * AdMob load callback for a MediaListAdapter. A loaded interstitial is stored in the adapter's
 * adMobInterstitial field, shown on the player activity, and given a MediaFullScreenCallback built
 * from this controller. A failed load sets that field to null.
 */
package player.ads;

import androidx.annotation.NonNull;

import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Shows the AdMob interstitial as soon as it is loaded and keeps it on the adapter.
 */
public class MediaAdController extends InterstitialAdLoadCallback {

    public final MediaListAdapter controller;
    public final Media media;

    public MediaAdController(MediaListAdapter controller, Media media) {
        this.controller = controller;
        this.media = media;
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        controller.adMobInterstitial = interstitialAd;
        // The adapter's context is cast to EasyPlexMainPlayer, so a MediaListAdapter built with
        // any other Context makes this throw ClassCastException.
        controller.adMobInterstitial.show(((EasyPlexMainPlayer)controller.context));
        interstitialAd.setFullScreenContentCallback(new MediaFullScreenCallback(this));
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        // After a failed load the adapter holds no interstitial, rather than one kept from an
        // earlier load.
        controller.adMobInterstitial = null;
    }
}
