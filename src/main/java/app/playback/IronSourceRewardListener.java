/*
 * Starts the holder's gated action for the media once the rewarded video reports its reward.
 * onRewardedVideoAdRewarded is the only callback with a body, so closing the ad, failing to show
 * it or clicking it starts nothing.
 */
package app.playback;

import com.lorviria.android.data.local.entity.Media;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public class IronSourceRewardListener implements RewardedVideoListener {

    public final HistoryRecordHolder.DownloadSourceHolder holder;

    /**
     * Picks the action in onRewardedVideoAdRewarded: 0 is download, 1 is web play, 2 is play and
     * streaming is streaming. Other values are ignored.
     */
    public final String type;

    public final Media media;

    public IronSourceRewardListener(
            HistoryRecordHolder.DownloadSourceHolder serverHolder,
            String type,
            Media media
    ) {
        this.holder = serverHolder;
        this.type = type;
        this.media = media;
    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoAdClosed() {

    }

    @Override
    public void onRewardedVideoAvailabilityChanged(boolean b) {

    }

    @Override
    public void onRewardedVideoAdStarted() {

    }

    @Override
    public void onRewardedVideoAdEnded() {

    }

    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {
        // This is the same dispatch as in the closed-ad and completed-video listeners, so a new
        // type string must be added to each of them for all three to behave alike.
        if ("0".equals(type)) {
            holder.startDownloadFlow(media);
        } else if ("1".equals(type)) {
            holder.startWebPlayFlow(media);
        } else if ("2".equals(type)) {
            holder.startPlayFlow(media);
        } else if ("streaming".equals(type)) {
            holder.startStreamingFlow(media);
        }
    }

    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {

    }

    @Override
    public void onRewardedVideoAdClicked(Placement placement) {

    }
}
