/*
 * Ad load listener whose constructor and both callbacks are empty, so a load or a load error
 * triggers nothing.
 */
package ads.seriedetails;

import com.lorviria.android.ui.seriedetails.EpisodeDetailsActivity;

import aderror.AdRequestError;
import adcallbacks.AdLoadListener;

public class EpisodeAdLoadListener implements AdLoadListener {

    /**
     * The activity argument is not stored.
     */
    public EpisodeAdLoadListener(EpisodeDetailsActivity activity) {
    }

    @Override
    public void onAdLoad(String s) {
    }

    @Override
    public void onError(String s, AdRequestError adRequestError) {
    }
}
