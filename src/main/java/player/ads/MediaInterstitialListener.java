/*
 * Which callback set can act depends on the constructor, because each constructor fills only the
 * fields its own path reads and leaves the rest null. On the IronSource path the ad is shown once
 * ready, under the placement id from the row controller's settings. On the Facebook path the ad
 * given at construction is shown as soon as it loads. The failure, click, open and impression
 * callbacks do nothing, so only a close or a dismissal moves on to the media.
 */
package player.ads;

import com.lorviria.android.data.local.entity.Media;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

/**
 * Shows an interstitial as soon as it loads, then goes on with the media once the ad closes.
 * With IronSource it returns the media to the details listener; with Facebook it loads the media
 * through MediaListAdapter once the ad is dismissed.
 */
public class MediaInterstitialListener implements InterstitialListener, InterstitialAdListener {

    /**
     * Set only by the row-listener constructor, and read by both IronSource callbacks that act.
     */
    public final MediaListAdapter.MediaViewHolder listener;

    public final MediaListAdapter owner;
    public final InterstitialAd ad;

    public final Media media;

    @Override
    public void onInterstitialAdClosed() {
        this.listener.onClosed(this.media);
    }

    @Override
    public void onInterstitialAdReady() {
        // The placement id comes from listener.controller.appContainer, so this instance must come
        // from the first constructor.
        IronSource.showInterstitial(this.listener.controller.appContainer.getSettings().getInterstitialId());
    }

    @Override
    public void onInterstitialAdClicked() {
    }

    @Override
    public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
    }

    @Override
    public void onInterstitialAdOpened() {
    }

    @Override
    public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
    }

    @Override
    public void onInterstitialAdShowSucceeded() {
    }

    /**
     * IronSource path; owner and ad stay null.
     */
    public MediaInterstitialListener(MediaListAdapter.MediaViewHolder detailsActionListener, Media media) {
        this.listener = detailsActionListener;
        this.owner = null;
        this.ad = null;
        this.media = media;
    }

    /**
     * Facebook path; listener stays null.
     */
    public MediaInterstitialListener(MediaListAdapter owner, InterstitialAd ad, Media media) {
        this.listener = null;
        this.owner = owner;
        this.ad = ad;
        this.media = media;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        this.ad.show();
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Passes owner and media to MediaListAdapter's static loadMedia.
        MediaListAdapter.loadMedia(owner, media);
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
