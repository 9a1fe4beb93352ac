/*
 * Implements Vungle's play callback so that, when an ad ends, the episode given by source and
 * index is opened. It goes through the owner's loadEpisode when useCallback is set, otherwise
 * through DownloadDialogHost.showEpisode on the owner's dialog host. Only the three-argument
 * onAdEnd acts, and it ignores its rewarded and finished flags, so the episode opens however the
 * ad ended.
 */
package app.ui.listeners2;

import app.model.ShowEpisode;

public class RewardAdEndListener implements com.vungle.warren.PlayAdCallback {
    public final DownloadDialogHost.DetailsHost owner;
    /**
     * true routes through the owner's loadEpisode; false routes through the static showEpisode
     * with the owner's dialog host.
     */
    public final boolean useCallback;
    public final ShowEpisode source;
    public final int index;

    public RewardAdEndListener(DownloadDialogHost.DetailsHost owner, boolean useCallback, ShowEpisode source, int index) {
        this.owner = owner;
        this.useCallback = useCallback;
        this.source = source;
        this.index = index;
    }

    @Override
    public void creativeId(String creativeId) {
    }

    @Override
    public void onError(String error, com.vungle.warren.error.VungleException errorCode) {
    }

    @Override
    public void onAdViewed(String banner) {
    }

    @Override
    public void onAdClick(String banner) {
    }

    @Override
    public void onAdStart(String banner) {
    }

    @Override
    public void onAdEnd(String banner) {
    }

    @Override
    public void onAdEnd(String banner, boolean rewarded, boolean finished) {
        if (useCallback) {
            owner.loadEpisode(source, index);
        } else {
            DownloadDialogHost.showEpisode(owner.dialogHost, source, index);
        }
    }

    @Override
    public void onAdRewarded(String banner) {
    }

    @Override
    public void onAdLeftApplication(String banner) {
    }
}
