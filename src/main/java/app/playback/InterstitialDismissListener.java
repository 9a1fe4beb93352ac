/*
 * Links a Facebook interstitial to a pending media action. The ad is shown as soon as it loads,
 * and closing it runs the action selected by adType on the stored media.
 */
package app.playback;

import com.lorviria.android.data.local.entity.Media;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class InterstitialDismissListener implements InterstitialAdListener {

    public final HistoryRecordHolder.DownloadSourceHolder handler;
    public final InterstitialAd interstitialAd;
    /**
     * Action code set by the caller: "0", "1", "2" or "streaming", the same codes the observers
     * pass to showAdBeforeAction.
     */
    public final String adType;
    public final Media media;

    public InterstitialDismissListener(HistoryRecordHolder.DownloadSourceHolder handler,
                                       InterstitialAd interstitialAd, String adType, Media media) {
        this.handler = handler;
        this.interstitialAd = interstitialAd;
        this.adType = adType;
        this.media = media;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        interstitialAd.show();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // A string switch throws NullPointerException on a null adType, and an unknown code closes
        // the ad with no action.
        switch (adType) {
            case "0":
                handler.playLocalMedia(media);
                break;
            case "1":
                handler.downloadMedia(media);
                break;
            case "2":
                handler.playCheckedMedia(media);
                break;
            case "streaming":
                handler.streamMedia(media);
                break;
        }
    }
}
