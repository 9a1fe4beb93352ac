/*
 * Resumes episode playback when an AppNext rewarded video is closed. The episode, position and
 * flag captured when the play button was clicked decide the path. A true flag goes through the
 * handler's playWithCallback, and a false one goes through the static
 * RewardedAdManager.playEpisode on the handler's manager.
 */
package ads.seriedetails;

import com.appnext.core.callbacks.OnAdClosed;

import app.model.ShowEpisode;

public final class RewardedAdCloseListener
        implements OnAdClosed {

    public final int position;

    public final boolean useCallback;

    public final ShowEpisode item;

    public final RewardedAdManager.RewardedAdHandler handler;

    public RewardedAdCloseListener(
            RewardedAdManager.RewardedAdHandler rewardedAdHandler,
            boolean useCallback,
            ShowEpisode episode,
            int position) {
        this.handler = rewardedAdHandler;
        this.useCallback = useCallback;
        this.item = episode;
        this.position = position;
    }

    @Override
    public final void onAdClosed() {
        var adHandler = handler;
        boolean callback = useCallback;
        var episode = item;
        int index = position;
        if (callback) {
            adHandler.playWithCallback(
                    episode,
                    index);
        } else {
            RewardedAdManager.playEpisode(
                    adHandler.manager,
                    episode,
                    index);
        }
    }

}
