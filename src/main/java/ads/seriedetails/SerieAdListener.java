/*
 * Ad listener for the series screen whose constructor ignores the activity it receives and whose
 * callbacks are all empty, so load, error, click and impression events have no effect.
 */
package ads.seriedetails;

import com.lorviria.android.ui.seriedetails.SerieDetailsActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

public class SerieAdListener implements AdListener {

    public SerieAdListener(SerieDetailsActivity activity) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
