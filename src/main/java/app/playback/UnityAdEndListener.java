/*
 * Runs the pending media action when a Unity ad finishes showing, using adType to choose the
 * handler call; the start, click and failure callbacks do nothing.
 */
package app.playback;

import com.lorviria.android.data.local.entity.Media;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public class UnityAdEndListener implements IUnityAdsShowListener {

    public final HistoryRecordHolder.DownloadSourceHolder handler;
    public final String adType;
    public final Media media;

    public UnityAdEndListener(HistoryRecordHolder.DownloadSourceHolder handler, String adType,
                              Media media) {
        this.handler = handler;
        this.adType = adType;
        this.media = media;
    }

    @Override
    public void onUnityAdsShowStart(String s) {

    }

    @Override
    public void onUnityAdsShowClick(String s) {

    }

    @Override
    public void onUnityAdsShowComplete(String s, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
        // The completion state is not read, so a skipped ad unlocks the action just as a completed
        // one does.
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
     * When the ad fails to show, no action runs, so nothing plays, streams or downloads.
     */
    @Override
    public void onUnityAdsShowFailure(String s, UnityAds.UnityAdsShowError unityAdsShowError, String s1) {

    }
}
