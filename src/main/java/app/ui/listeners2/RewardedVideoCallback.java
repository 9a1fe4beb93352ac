/*
 * Implements IronSource's rewarded-video listener with the same routing as the Vungle callback.
 * Only onRewardedVideoAdRewarded acts: it passes source and index to the owner's loadEpisode when
 * useCallback is true, otherwise to DownloadDialogHost.showEpisode on the owner's dialog host.
 * Opening, closing, a failed show or an availability change do nothing, so without a reward no
 * episode opens.
 */
package app.ui.listeners2;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

import app.model.ShowEpisode;

public class RewardedVideoCallback implements RewardedVideoListener {
    /**
     * Fixed at construction, so each reward reported to this instance opens the same episode.
     */
    public final DownloadDialogHost.DetailsHost owner;
    public final boolean useCallback;
    public final ShowEpisode source;
    public final int index;

    public RewardedVideoCallback(DownloadDialogHost.DetailsHost owner, boolean useCallback, ShowEpisode source, int index) {
        this.owner = owner;
        this.useCallback = useCallback;
        this.source = source;
        this.index = index;
    }

    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewardedVideoAdClosed() {
    }

    @Override
    public void onRewardedVideoAdStarted() {
    }

    @Override
    public void onRewardedVideoAdEnded() {
    }

    @Override
    public void onRewardedVideoAvailabilityChanged(boolean available) {

    }

    @Override
    public void onRewardedVideoAdClicked(Placement placement) {
    }

    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {
    }

    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {
        if (useCallback) {
            owner.loadEpisode(source, index);
        } else {
            DownloadDialogHost.showEpisode(owner.dialogHost, source, index);
        }
    }
}
