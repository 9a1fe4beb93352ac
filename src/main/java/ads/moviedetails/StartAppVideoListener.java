package ads.moviedetails;

import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.moviedetails.MovieDetailsActivity;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

/**
 * Acts only when the video reaches completion, with no failure handling here. `playNow` chooses
 * playback or the downloads dialog for `media`.
 */
public final class StartAppVideoListener implements VideoListener {

    public final MovieDetailsActivity activity;
    public final boolean playNow;
    public final Media media;

    /**
     * @param playNow {@code true} to play the media once the video completes, {@code false} to show the downloads dialog
     * @param media   the media the user interacts with in {@link MovieDetailsActivity}
     */
    public StartAppVideoListener(MovieDetailsActivity activity, boolean playNow, Media media) {
        this.activity = activity;
        this.playNow = playNow;
        this.media = media;
    }

    @Override
    public final void onVideoCompleted() {
        if (playNow) {
            activity.playMedia(media);
        } else {
            activity.showDownloadsDialog(media);
        }

    }
}
