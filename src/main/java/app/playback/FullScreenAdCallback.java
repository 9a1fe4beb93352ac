/*
 * Clears the host's held full-screen ad once the ad closes or fails to show, and on dismissal
 * hands control back to the holder so it can continue.
 */
package app.playback;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class FullScreenAdCallback extends FullScreenContentCallback {

    public final HistoryRecordHolder.DownloadSourceHolder owner;

    public FullScreenAdCallback(HistoryRecordHolder.DownloadSourceHolder owner) {

        this.owner = owner;
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        owner.host.fullScreenAd = null;
        owner.onFullScreenAdDismissed();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Called when fullscreen content failed to show.
        super.onAdFailedToShowFullScreenContent(adError);
        // Unlike dismissal, a failed show does not call onFullScreenAdDismissed, so the holder's
        // follow-up step does not run.
        owner.host.fullScreenAd = null;

    }
}
