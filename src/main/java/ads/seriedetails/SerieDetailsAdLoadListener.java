/*
 * Ad load listener for the series screen that keeps no reference to the activity it receives and
 * ignores both load success and load errors.
 */
package ads.seriedetails;

import com.lorviria.android.ui.seriedetails.SerieDetailsActivity;

import adcallbacks.AdLoadListener;
import aderror.AdRequestError;

public class SerieDetailsAdLoadListener implements AdLoadListener {
    public SerieDetailsAdLoadListener(SerieDetailsActivity serieDetailsActivity) {
    }

    @Override
    public void onAdLoad(String id) {
    }

    @Override
    public void onError(String id, AdRequestError adRequestError) {
    }
}
