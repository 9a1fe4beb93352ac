/*
 * Unity Ads listener for an episode row. When an ad finishes, the captured episode plays through
 * EpisodeViewHolder.playEpisode. On a Unity Ads error, a failure dialog appears on the captured
 * context and no episode starts. Ready and start events are ignored.
 */
package player.ads;

import android.content.Context;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import app.model.ShowEpisode;
import app.ui.DialogUtils;

public class UnityAdsFinishListener2 implements IUnityAdsListener {
    public final EpisodeAdapter.EpisodeViewHolder owner;
    public final ShowEpisode item;
    public final int position;
    public final Context context;
    public UnityAdsFinishListener2(EpisodeAdapter.EpisodeViewHolder owner, ShowEpisode item, int position, Context context) {
        this.owner = owner;
        this.item = item;
        this.position = position;
        this.context = context;
    }
    @Override
    public void onUnityAdsReady(String placementId) {

    }

    @Override
    public void onUnityAdsStart(String placementId) {

    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
        DialogUtils.showAdsFailedDialog(context);
    }

    @Override
    public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
        // finishState is not checked, so a skipped or errored finish plays the episode just as a
        // completed one does.
        owner.playEpisode(item, position, context);
    }
};
