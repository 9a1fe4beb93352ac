/*
 * Plays an episode row after a Unity ad finishes. Playback starts whatever the FinishState, so
 * completed and skipped ads both lead to the episode. An ad error shows the no-stream dialog
 * instead. The ready and start events are ignored.
 */
package player.ads;

import android.content.Context;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import app.model.ShowEpisode;
import app.ui.DialogUtils;

public class UnityAdsFinishListener3 implements IUnityAdsListener {

    public final EpisodeAdapter.EpisodeViewHolder callback;
    public final ShowEpisode item;
    public final int index;
    public final Context context;

    public UnityAdsFinishListener3(EpisodeAdapter.EpisodeViewHolder callback, ShowEpisode item, int index, Context context) {
        this.callback = callback;
        this.item = item;
        this.index = index;
        this.context = context;
    }

    @Override
    public void onUnityAdsFinish(String str, UnityAds.FinishState finishState) {
        // finishState is not checked, so every finish plays the episode.
        this.callback.playEpisode(item, index, context);
    }
    @Override public void onUnityAdsReady(String str) {}
    @Override public void onUnityAdsStart(String str) {}

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String str) {
        // On error the episode is not played. Only the dialog is shown, using the captured
        // context.
        DialogUtils.showNoStreamDialog(this.context);
    }
}
