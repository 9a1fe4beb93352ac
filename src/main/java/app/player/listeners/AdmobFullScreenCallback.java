package app.player.listeners;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Full-screen callback for the owner's interstitial. Dismissal clears the player's stored
 * interstitial before playback of the owner's media starts.
 */
public class AdmobFullScreenCallback extends FullScreenContentCallback {
    public final PlayerInterstitialLoadCallback owner;

    public AdmobFullScreenCallback(PlayerInterstitialLoadCallback owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Called when fullscreen content is dismissed.
        // Make sure to set your reference to null so you don't
        // show it a second time.
        owner.player.googleInterstitial = null;
        ts.a_2.a.a("The ad was dismissed.");
        owner.player.playMediaDirect(owner.media);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Called when fullscreen content is shown.
        ts.a_2.a.a("The ad was shown.");
    }
}
