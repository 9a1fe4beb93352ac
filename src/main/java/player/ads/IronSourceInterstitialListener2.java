/*
 * IronSource interstitial listener for a MediaListAdapter item. As soon as an interstitial is
 * ready, it is shown at the placement named in the adapter's settings. When the user closes it,
 * the stored Media plays through MediaListAdapter.playMedia. Load and show failures are empty
 * callbacks, so in those cases this listener starts nothing.
 */
package player.ads;

import com.lorviria.android.data.local.entity.Media;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public class IronSourceInterstitialListener2 implements InterstitialListener {
    public final MediaListAdapter owner;
    public final Media media;

    public IronSourceInterstitialListener2(MediaListAdapter owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void onInterstitialAdReady() {
        IronSource.showInterstitial(owner.configProvider.getSettings().getIronSourceInterstitialPlacement());
    }

    @Override
    public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {

    }

    @Override
    public void onInterstitialAdOpened() {

    }

    @Override
    public void onInterstitialAdClosed() {
        MediaListAdapter.playMedia(owner, media);

    }

    @Override
    public void onInterstitialAdShowSucceeded() {

    }

    @Override
    public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {

    }

    @Override
    public void onInterstitialAdClicked() {

    }
}
