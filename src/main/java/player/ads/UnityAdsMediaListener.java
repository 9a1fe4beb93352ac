/*
 * Lets a Unity ad gate playback of one Media. Any finish state continues through
 * PlaybackGate.proceed. An error shows the no-stream dialog with the gate's context.
 */
package player.ads;

import com.lorviria.android.data.local.entity.Media;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import app.ui.DialogUtils;

public class UnityAdsMediaListener implements IUnityAdsListener {
    public final PlaybackGate parent;
    public final Media media;

    public UnityAdsMediaListener(PlaybackGate playbackGate, Media media) {
        this.parent = playbackGate;
        this.media = media;
    }

    @Override
    public void onUnityAdsFinish(String str, UnityAds.FinishState finishState) {
        // finishState is not checked, so skipped and completed ads both continue.
        PlaybackGate.proceed(this.parent, media);
    }
    @Override public void onUnityAdsReady(String str) {}
    @Override public void onUnityAdsStart(String str) {}

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String str) {
        // On error the media is not played. Only the dialog is shown.
        DialogUtils.showNoStreamDialog(this.parent.context);
    }
}
