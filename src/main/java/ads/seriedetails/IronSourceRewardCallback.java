/*
 * Rewarded-video listener for one episode row that acts only when the user is rewarded. It then
 * plays the episode directly or loads it through DownloadRemovalTask, as the direct flag says.
 * Opening, closing, ending, availability changes and show failures do nothing, so the episode
 * proceeds only after a reward.
 */
package ads.seriedetails;

import ads.seriedetails.DownloadRemovalTask.ItemViewCallback;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

import app.model.ShowEpisode;

public class IronSourceRewardCallback implements RewardedVideoListener {
    public final ItemViewCallback outerRef;
    public final boolean direct;
    public final ShowEpisode media;
    public final int position;

    public IronSourceRewardCallback(ItemViewCallback itemViewCallback, boolean direct, ShowEpisode showEpisode, int position) {
        this.outerRef = itemViewCallback;
        this.direct = direct;
        this.media = showEpisode;
        this.position = position;
    }

    @Override
    public void onRewardedVideoAdClicked(Placement placement) {
    }

    @Override
    public void onRewardedVideoAdClosed() {
    }

    @Override
    public void onRewardedVideoAdEnded() {
    }

    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {
        // The placement is not read. True calls playDirect with the episode and position; false
        // passes them, with the callback's task, to loadEpisode.
        if (this.direct) {
            this.outerRef.playDirect(this.media, this.position);
        } else {
            DownloadRemovalTask.loadEpisode(this.outerRef.task, this.media, this.position);
        }
    }

    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {
    }

    @Override
    public void onRewardedVideoAdStarted() {
    }

    @Override
    public void onRewardedVideoAvailabilityChanged(boolean available) {
    }

    @Override
    public void onRewardedVideoAdOpened() {
    }
}
