/*
 * Drives a com.facebook.ads interstitial from load to continuation. The ad is shown as soon as it
 * loads. Once the user dismisses it, the pending episode and position resume either through the
 * details host or through the static DownloadDialogHost path, chosen by showAfter. Errors are
 * ignored, so a failed load never continues.
 */
package app.ui.listeners2;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import app.model.ShowEpisode;

public class InterstitialAdCallback implements InterstitialAdListener {
    public final DownloadDialogHost.DetailsHost owner;
    public final InterstitialAd ad;
    /**
     * When true, dismissal continues through the host's continueAfterAd; when false, through
     * DownloadDialogHost.resumeAfterAd on the host's outer.
     */
    public final boolean showAfter;
    public final ShowEpisode source;
    public final int position;

    public InterstitialAdCallback(DownloadDialogHost.DetailsHost owner, InterstitialAd ad, boolean showAfter, ShowEpisode source, int position){
        this.owner = owner;
        this.ad = ad;
        this.showAfter = showAfter;
        this.source = source;
        this.position = position;
    }
    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }
    @Override
    public void onInterstitialDismissed(Ad ad) {

        if (showAfter) {
            owner.continueAfterAd(source, position);
        } else {
            DownloadDialogHost.resumeAfterAd(owner.outer, source, position);
        }
    }
    @Override
    public void onError(Ad ad, AdError adError) {

    }
    @Override
    public void onAdLoaded(Ad ad) {
        // Shows the ad passed to the constructor, not the callback argument, so this listener must
        // be attached to that same ad.
        this.ad.show();
    }
    @Override
    public void onAdClicked(Ad ad) {

    }
    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
