/*
 * Unity Ads listener for a MediaListAdapter item. An error shows the ads-failed dialog on the
 * adapter's context, and a finish plays the media through the static playMedia. The ready and
 * start events are ignored.
 */
package player.ads;

import com.lorviria.android.data.local.entity.Media;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import app.ui.DialogUtils;

public class UnityAdsFinishListener implements IUnityAdsListener {
    public final MediaListAdapter controller;
    public final Media media;

    public UnityAdsFinishListener(MediaListAdapter controller, Media media) {
        this.controller = controller;
        this.media = media;
    }

    @Override
    public void onUnityAdsReady(String placementId) {

    }

    @Override
    public void onUnityAdsStart(String placementId) {

    }


    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
        // An error only shows the dialog, so playback does not start on this path.
        DialogUtils.showAdsFailedDialog(controller.context);
    }

    @Override
    public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
        // The finish state is not checked, so completed, skipped and errored finishes all play the
        // media.
        MediaListAdapter.playMedia(controller, media);
    }
}
