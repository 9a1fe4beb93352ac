/*
 * Load listener that drops the activity given to its constructor; neither a loaded ad nor an
 * AdRequestError leads to any action.
 */
package ads.seriedetails;

import com.lorviria.android.ui.seriedetails.SerieDetailsActivity;

import adcallbacks.AdLoadListener;
import aderror.AdRequestError;

public class SerieDetailsAdLoadStub implements AdLoadListener {
    public SerieDetailsAdLoadStub(SerieDetailsActivity serieDetailsActivity) {
    }

    @Override
    public void onAdLoad(String id) {
    }

    @Override
    public void onError(String id, AdRequestError adRequestError) {
    }
}
