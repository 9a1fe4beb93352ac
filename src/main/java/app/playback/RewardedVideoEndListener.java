/*
 * Runs the pending media action when an Appodeal rewarded video finishes; every other
 * rewarded-video callback is left empty.
 */
package app.playback;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.lorviria.android.data.local.entity.Media;

public class RewardedVideoEndListener implements RewardedVideoCallbacks {

    public final HistoryRecordHolder.DownloadSourceHolder handler;
    public final String adType;
    public final Media media;

    public RewardedVideoEndListener(HistoryRecordHolder.DownloadSourceHolder handler, String adType,
                                    Media media) {
        this.handler = handler;
        this.adType = adType;
        this.media = media;
    }

    @Override
    public void onRewardedVideoClicked() {
    }

    @Override
    public void onRewardedVideoFailedToLoad() {

    }

    @Override
    public void onRewardedVideoShown() {

    }

    @Override
    public void onRewardedVideoShowFailed() {

    }

    /**
     * Closing the video triggers nothing on its own, so the action depends on
     * onRewardedVideoFinished being called.
     */
    @Override
    public void onRewardedVideoClosed(boolean b) {

    }

    @Override
    public void onRewardedVideoFinished(double v, String s) {
        // The reward values v and s are ignored. adType alone picks the handler call, and an
        // unknown or null code does nothing.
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

    @Override
    public void onRewardedVideoExpired() {

    }

    @Override
    public void onRewardedVideoLoaded(boolean b) {

    }
}
