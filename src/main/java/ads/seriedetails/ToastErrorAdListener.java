/*
 * Ad event listener for the series screen whose only action is to show a short toast with the
 * error message when an ad request fails. Every success, click and end event is ignored.
 */
package ads.seriedetails;

import android.widget.Toast;

import com.lorviria.android.ui.seriedetails.SerieDetailsActivity;

import adcallbacks.AdEventListener2;
import aderror.AdRequestError;

public class ToastErrorAdListener implements AdEventListener2 {
    public final SerieDetailsActivity activity;

    public ToastErrorAdListener(SerieDetailsActivity serieDetailsActivity) {
        activity = serieDetailsActivity;
    }

    @Override
    public void creativeId(String id) {
    }

    @Override
    public void onAdClick(String id) {
    }

    @Override
    public void onAdEnd(String id) {
    }

    @Override
    public void onAdEnd(String id, boolean completed, boolean clicked) {
    }

    @Override
    public void onAdLeftApplication(String id) {
    }

    @Override
    public void onAdRewarded(String id) {
    }

    @Override
    public void onAdStart(String id) {
    }

    @Override
    public void onAdViewed(String id) {
    }

    @Override
    public void onError(String id, AdRequestError adRequestError) {
        // The StringBuilder turns a null message into the text null instead of failing; length 0
        // is Toast.LENGTH_SHORT.
        Toast.makeText(activity, new StringBuilder("").append(adRequestError.getMessage()).toString(), 0).show();
    }
}
