/*
 * Receives reward events from two ad SDKs and forwards the reward for one episode and position.
 * The holder is cast to a different type in each callback. The Google rewarded-ad callback expects
 * a DownloadRemovalTask.ItemViewCallback, and the StartApp video callback expects a
 * DownloadDialogHost.DetailsHost. In both callbacks, the immediate flag chooses between the
 * holder's own onRewardGranted and a static handleReward on its outer object.
 */
package app.ui.listeners2;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

import ads.seriedetails.DownloadRemovalTask;
import app.model.ShowEpisode;

@SuppressWarnings("ALL")
public final class RewardAdListener implements VideoListener, OnUserEarnedRewardListener  {
    public final Object holder;
    public final boolean immediate;
    public final ShowEpisode item;
    public final int position;


    /**
     * Any ViewHolder is accepted here, but the holder must match the type that the firing callback
     * casts to, or a ClassCastException follows.
     */
    public RewardAdListener(RecyclerView.ViewHolder holder, boolean immediate, ShowEpisode item, int position) {
        this.holder = holder;
        this.immediate = immediate;
        this.item = item;
        this.position = position;
    }


    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        DownloadRemovalTask.ItemViewCallback self = (DownloadRemovalTask.ItemViewCallback) holder;
        boolean immediate = (boolean) this.immediate;
        ShowEpisode item = (ShowEpisode) this.item;
        int pos = (int) position;
        // reads the holder's static field; the value is not used
        int lastPosition = DownloadRemovalTask.ItemViewCallback.lastPosition;

        // When true, the holder handles the reward itself; when false, the static handler gets the
        // holder's outer object, item and position.
        if (immediate) {
            self.onRewardGranted(item, pos);
        } else {
            DownloadRemovalTask.handleReward(self.outer, item, pos);
        }
    }

    @Override
    public void onVideoCompleted() {
        DownloadDialogHost.DetailsHost self = (DownloadDialogHost.DetailsHost) holder;
        boolean immediate = (boolean) this.immediate;
        ShowEpisode item = (ShowEpisode) this.item;
        int position = (int) this.position;

        // Same choice as the Google reward path, but routed to DownloadDialogHost instead of
        // DownloadRemovalTask.
        if (immediate) {
            self.onRewardGranted(item, position);
        } else {
            DownloadDialogHost.handleReward(self.outer, item, position);
        }
    }
}
