/*
 * Ad event listener for the series screen that resumes playback of the captured History and Media
 * when an ad ends. Only the three-argument onAdEnd acts; errors, clicks, rewards and the
 * one-argument onAdEnd do nothing.
 */
package ads.seriedetails;

import com.lorviria.android.data.local.entity.History;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.seriedetails.SerieDetailsActivity;

import adcallbacks.AdEventListener2;
import aderror.AdRequestError;

public class SerieDetailsAdEndListener implements AdEventListener2 {
    public final SerieDetailsActivity activity;
    public final History history;
    public final Media media;

    public SerieDetailsAdEndListener(SerieDetailsActivity serieDetailsActivity, History history, Media media) {
        this.activity = serieDetailsActivity;
        this.history = history;
        this.media = media;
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
        SerieDetailsActivity serieDetailsActivity = this.activity;
        History history = this.history;
        Media media = this.media;
        int i = SerieDetailsActivity.MODE;
        // Playback resumes whatever completed and clicked say, so an ad that ends with completed
        // false resumes just like a finished one.
        serieDetailsActivity.resumePlayback(history, media);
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
    }
}
