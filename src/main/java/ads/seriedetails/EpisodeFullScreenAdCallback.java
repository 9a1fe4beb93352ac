/*
 * Full-screen ad callback for the episode screen that clears the activity's interstitialAd
 * reference when the ad is dismissed or fails to show, so the activity holds no reference to a
 * used ad.
 */
package ads.seriedetails;

import com.lorviria.android.ui.seriedetails.EpisodeDetailsActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class EpisodeFullScreenAdCallback extends FullScreenContentCallback {

    public final EpisodeDetailsActivity activity;

    public EpisodeFullScreenAdCallback(EpisodeDetailsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        activity.interstitialAd = null;
        // Only dismissal continues to the episode; a show failure just drops the ad.
        activity.continueToEpisode();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        activity.interstitialAd = null;
    }

    @Override
    public void onAdShowedFullScreenContent() {

    }
}
