/*
 * Keeps the details host's interstitial ad in step with its lifecycle. The ad reference is cleared
 * when the ad closes or fails to show, and a fresh load starts only after a normal close.
 */
package app.ui.listeners2;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class FullScreenAdCallback extends FullScreenContentCallback {
    public final DownloadDialogHost.DetailsHost owner;

    public FullScreenAdCallback(DownloadDialogHost.DetailsHost owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        DownloadDialogHost outer = this.owner.outer;
        // The used ad is dropped before the reload so the host does not show it a second time.
        outer.interstitialAd = null;
        outer.loadInterstitialAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        // No reload happens here, so interstitialAd stays null until something else calls
        // loadInterstitialAd.
        this.owner.outer.interstitialAd = null;
    }

    @Override
    public void onAdShowedFullScreenContent() {

    }
}
