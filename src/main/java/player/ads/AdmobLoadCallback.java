/*
 * Handles the load result of an AdMob interstitial that gates playback of one Media. On success it
 * stores the ad on the PlaybackGate, shows it, and attaches AdmobFullScreenListener. On failure it
 * clears the gate's stored ad.
 */
package player.ads;

import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdmobLoadCallback extends InterstitialAdLoadCallback {

    public final PlaybackGate parent;
    public final Media media;

    public AdmobLoadCallback(PlaybackGate parent, Media media) {
        this.parent = parent;
        this.media = media;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadadError) {
        // On failure only the stored ad is cleared.
        parent.adMobInterstitial = null;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd_) {
        parent.adMobInterstitial = interstitialAd_;
        // The gate's context must be an EasyPlexMainPlayer for this cast.
        interstitialAd_.show((EasyPlexMainPlayer) parent.context);
        interstitialAd_.setFullScreenContentCallback(new AdmobFullScreenListener(this));
    }


}
