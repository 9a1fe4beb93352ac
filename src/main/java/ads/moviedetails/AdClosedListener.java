/*
 * Appnext close callback for the movie details screen. When the ad closes it either plays the
 * media or opens the downloads dialog for it, depending on the flag fixed at construction.
 */
package ads.moviedetails;

import com.appnext.core.callbacks.OnAdClosed;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.moviedetails.MovieDetailsActivity;

public final class AdClosedListener implements OnAdClosed {

    public final MovieDetailsActivity activity;
    public final boolean rewarded;
    public final Media media;

    public AdClosedListener(MovieDetailsActivity activity, boolean rewarded, Media media) {
        this.activity = activity;
        this.rewarded = rewarded;
        this.media = media;
    }

    @Override
    public void onAdClosed() {
        // The flag alone picks the follow-up; nothing here checks whether the ad was watched to
        // the end.
        if (this.rewarded) {
            this.activity.playMedia(this.media);
        } else {
            this.activity.showDownloadsDialog(this.media);
        }
    }
}
