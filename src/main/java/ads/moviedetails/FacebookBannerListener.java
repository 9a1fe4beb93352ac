/*
 * The four banner callbacks have empty bodies and the constructor drops its activity, so errors,
 * loads, clicks and impressions change nothing.
 */
package ads.moviedetails;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.lorviria.android.ui.moviedetails.MovieDetailsActivity;

/**
 * The social network's banner listener of the movie details screen. Every callback is ignored and
 * the activity is not kept, as on the streaming and series screens.
 */
public class FacebookBannerListener implements AdListener {

    public FacebookBannerListener(MovieDetailsActivity activity) {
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
