/*
 * StartApp video listener that continues a RewardedAdManager flow once the video finishes. Built
 * with rewarded true, it calls the handler's onRewarded with the episode and index. Otherwise it
 * passes them to RewardedAdManager.showAd with the handler's manager. It keeps no state beyond its
 * constructor arguments.
 */
package ads.seriedetails;

import com.startapp.sdk.adsbase.adlisteners.VideoListener;

import app.model.ShowEpisode;

public final class VideoCompletionListener implements VideoListener {

    public final RewardedAdManager.RewardedAdHandler host;

    public final boolean rewarded;

    public final ShowEpisode callback;

    public final int index;

    public VideoCompletionListener(RewardedAdManager.RewardedAdHandler host, boolean rewarded, ShowEpisode callback, int index) {
        this.host = host;
        this.rewarded = rewarded;
        this.callback = callback;
        this.index = index;
    }

    @Override
    public final void onVideoCompleted() {
        RewardedAdManager.RewardedAdHandler host = this.host;
        boolean rewarded = this.rewarded;
        ShowEpisode callback = this.callback;
        int index = this.index;
        if (rewarded) {
            host.onRewarded(callback, index);
        } else {
            RewardedAdManager.showAd(host.manager, callback, index);
        }
    }
}
