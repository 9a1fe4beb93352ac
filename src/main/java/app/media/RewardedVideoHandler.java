/*
 * Appodeal rewarded-video callback that starts playback of a stored media item only when the video
 * finishes. type picks movie, series, anime or streaming playback on the holder.
 */
package app.media;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.lorviria.android.data.local.entity.Media;

public class RewardedVideoHandler implements RewardedVideoCallbacks {
    public final FeaturedAdapter.AnimeStreamHolder listener;
    public final String type;
    public final Media media;

    public RewardedVideoHandler(FeaturedAdapter.AnimeStreamHolder listener, String type, Media media) {
        this.listener = listener;
        this.type = type;
        this.media = media;
    }

    @Override
    public void onRewardedVideoLoaded(boolean isPrecache) {

    }

    @Override
    public void onRewardedVideoFailedToLoad() {

    }

    @Override
    public void onRewardedVideoShown() {

    }

    @Override
    public void onRewardedVideoShowFailed() {

    }

    @Override
    public void onRewardedVideoFinished(double amount, String name) {
        // Types other than the four listed throw IllegalStateException from inside the ad
        // callback.
        switch (type) {
            case "movie":
                listener.startMovie(media);
                break;
            case "serie":
                listener.startSerie(media);
                break;
            case "anime":
                listener.startAnime(media);
                break;
            case "streaming":
                listener.startStreaming(media);
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + type);
        }
    }

    /**
     * Empty, like the load, show-failure and expiry callbacks, so none of them starts playback.
     */
    @Override
    public void onRewardedVideoClosed(boolean finished) {

    }

    @Override
    public void onRewardedVideoExpired() {

    }

    @Override
    public void onRewardedVideoClicked() {

    }
}
