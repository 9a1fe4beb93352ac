/*
 * Runs the pending media action when an ad reported through AdEventListener2 ends; the other
 * callbacks are left empty.
 */
package app.playback;

import adcallbacks.AdEventListener2;
import aderror.AdRequestError;
import com.lorviria.android.data.local.entity.Media;

public class MediaAdEndListener implements AdEventListener2 {

    public final HistoryRecordHolder.DownloadSourceHolder handler;
    public final String adType;
    public final Media media;

    public MediaAdEndListener(HistoryRecordHolder.DownloadSourceHolder handler, String adType,
                              Media media) {
        this.handler = handler;
        this.adType = adType;
        this.media = media;
    }

    @Override
    public void onAdClick(String placementId) {
    }

    @Override
    public void onAdEnd(String placementId, boolean finished, boolean isPrecache) {
        // Fires on every three-argument ad end, whether finished or isPrecache is true or not, so
        // an ad that did not play through still unlocks the action. Calling equals on the constant
        // lets a null adType fall through without error.
        if ("0".equals(adType)) {
            handler.playLocalMedia(media);
        } else if ("1".equals(adType)) {
            handler.downloadMedia(media);
        } else if ("2".equals(adType)) {
            handler.playCheckedMedia(media);
        } else if ("streaming".equals(adType)) {
            handler.streamMedia(media);
        }
    }

    /**
     * The one-argument end callback is ignored; only the three-argument form triggers the action.
     */
    @Override
    public void onAdEnd(String s) {

    }

    @Override
    public void onAdViewed(String s) {

    }

    @Override
    public void creativeId(String s) {

    }

    @Override
    public void onAdLeftApplication(String s) {

    }

    @Override
    public void onAdRewarded(String s) {

    }

    @Override
    public void onAdStart(String s) {

    }

    @Override
    public void onError(String s, AdRequestError adRequestError) {

    }
}
