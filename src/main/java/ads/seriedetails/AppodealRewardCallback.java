/*
 * Rewarded-video callbacks for one episode row. When the video finishes, they either play the
 * episode directly or load it through DownloadRemovalTask, as the direct flag chooses. All other
 * callbacks are empty, so a failed or expired video leaves the episode unplayed.
 */
package ads.seriedetails;

import ads.seriedetails.DownloadRemovalTask.ItemViewCallback;

import com.appodeal.ads.RewardedVideoCallbacks;

import app.model.ShowEpisode;

public class AppodealRewardCallback implements RewardedVideoCallbacks {
    public final ItemViewCallback outerRef;
    public final boolean direct;
    public final ShowEpisode media;
    public final int position;

    public AppodealRewardCallback(ItemViewCallback itemViewCallback, boolean direct, ShowEpisode showEpisode, int position) {
        this.outerRef = itemViewCallback;
        this.direct = direct;
        this.media = showEpisode;
        this.position = position;
    }

    @Override
    public void onRewardedVideoClicked() {
    }

    @Override
    public void onRewardedVideoClosed(boolean finished) {
    }

    @Override
    public void onRewardedVideoExpired() {
    }

    @Override
    public void onRewardedVideoFailedToLoad() {
    }

    @Override
    public void onRewardedVideoFinished(double amount, String name) {
        // Amount and name are ignored. True sends the episode and position to playDirect; false
        // passes them with the callback's task to loadEpisode.
        if (this.direct) {
            this.outerRef.playDirect(this.media, this.position);
        } else {
            DownloadRemovalTask.loadEpisode(this.outerRef.task, this.media, this.position);
        }
    }

    @Override
    public void onRewardedVideoLoaded(boolean isPrecache) {
    }

    @Override
    public void onRewardedVideoShowFailed() {
    }

    @Override
    public void onRewardedVideoShown() {
    }
}
