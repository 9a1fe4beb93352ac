/*
 * Shows a StartApp ad on the movie details screen as soon as one is received; if none arrives, it
 * shows a failure dialog using the application context.
 */
package ads.moviedetails;

import app.ui.DialogUtils;

import com.lorviria.android.ui.moviedetails.MovieDetailsActivity;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

/**
 * Callback will call when Startapp ad action is called.
 */
public class StartAppAdListener implements AdEventListener {

    public final MovieDetailsActivity activity;


    public StartAppAdListener(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceiveAd(Ad ad) {
       // showAd is called on the activity's startAppAd field, which must hold the ad that was
       // loading.
       activity.startAppAd.showAd();
    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {
        DialogUtils.showAdsFailedDialog(activity.getApplicationContext());
    }

}
