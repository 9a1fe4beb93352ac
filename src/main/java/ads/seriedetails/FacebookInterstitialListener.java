/*
 * Interstitial listener for the series screen that shows the ad as soon as it loads. When the user
 * dismisses it, the listener resumes playback of the captured History and Media. Errors, clicks
 * and impressions are ignored, so an ad that fails to load never triggers the resume.
 */
package ads.seriedetails;

import com.lorviria.android.data.local.entity.History;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.seriedetails.SerieDetailsActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class FacebookInterstitialListener implements InterstitialAdListener {
    public final SerieDetailsActivity activity;
    public final InterstitialAd ad;
    public final History history;
    public final Media media;

    public FacebookInterstitialListener(SerieDetailsActivity serieDetailsActivity, InterstitialAd interstitialAd, History history, Media media) {
        this.activity = serieDetailsActivity;
        this.ad = interstitialAd;
        this.history = history;
        this.media = media;
    }

    @Override
    public void onAdClicked(Ad source) {
    }

    @Override
    public void onAdLoaded(Ad source) {
        // Shows the same InterstitialAd instance given to the constructor, so this listener has to
        // be attached to that ad.
        this.ad.show();
    }

    @Override
    public void onError(Ad source, AdError adError) {
    }

    @Override
    public void onInterstitialDisplayed(Ad source) {
    }

    @Override
    public void onInterstitialDismissed(Ad source) {
        SerieDetailsActivity serieDetailsActivity = this.activity;
        History history = this.history;
        Media media = this.media;
        int i = SerieDetailsActivity.MODE;
        // Resuming waits for dismissal, not for display.
        serieDetailsActivity.resumePlayback(history, media);
    }

    @Override
    public void onLoggingImpression(Ad source) {
    }
}
