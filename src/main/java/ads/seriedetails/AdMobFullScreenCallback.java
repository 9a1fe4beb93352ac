/*
 * Full-screen content callback that clears the activity's cached interstitial once that ad has
 * been used. On dismissal it nulls the field and immediately asks the activity to load a new one.
 * On a show failure it only nulls the field and loads nothing.
 */
package ads.seriedetails;

import com.lorviria.android.ui.seriedetails.SerieDetailsActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class AdMobFullScreenCallback extends FullScreenContentCallback {
    public final SerieDetailsActivity activity;

    public AdMobFullScreenCallback(SerieDetailsActivity serieDetailsActivity) {
        this.activity = serieDetailsActivity;
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        SerieDetailsActivity serieDetailsActivity = this.activity;
        serieDetailsActivity.adMobInterstitial = null;
        serieDetailsActivity.loadAdMobInterstitial();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        this.activity.adMobInterstitial = null;
    }
}
