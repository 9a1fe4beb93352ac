/*
 * Audience Network interstitial listener that shows the ad as soon as it has loaded. Once the user
 * dismisses it, the listener carries on with the user's choice: it plays the media or opens the
 * downloads dialog. Display, error, click and impression events do nothing, so the follow-up
 * action runs only after a dismissal.
 */
package ads.moviedetails;

import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.moviedetails.MovieDetailsActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class InterstitialDismissListener implements InterstitialAdListener
{

    public final com.lorviria.android.ui.moviedetails.MovieDetailsActivity activity;
    public final InterstitialAd interstitialAd;
    public final boolean openPlayer;
    public final Media media;

    public InterstitialDismissListener(MovieDetailsActivity activity, InterstitialAd interstitialAd,
                                       boolean openPlayer, Media media)
    {
        this.activity = activity;
        this.interstitialAd = interstitialAd;
        this.openPlayer = openPlayer;
        this.media = media;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad)
    {
    }

    @Override
    public void onInterstitialDismissed(Ad ad)
    {
        // The else branch passes the activity's own media field, not the media held by this
        // listener.
        if (openPlayer)
            activity.playMedia(media);
        else
            activity.showDownloadsDialog(activity.media);
    }

    @Override
    public void onError(Ad ad, AdError adError)
    {
    }

    @Override
    public void onAdLoaded(Ad ad)
    {
        // Because the ad is shown from here, this listener has to be attached before loading
        // starts; the interstitialAd field is kept only for this call.
        interstitialAd.show();
    }

    @Override
    public void onAdClicked(Ad ad)
    {
    }

    @Override
    public void onLoggingImpression(Ad ad)
    {
    }
}
