/*
 * Appnext close callback that resumes on whichever screen showed the ad, choosing the action by
 * kind. The numbering differs from AdClickedCallback: here 0 is the notification launch screen.
 * Target and argument are stored untyped, so each kind relies on its caller passing the matching
 * pair. A mismatch surfaces as a ClassCastException only when the ad closes.
 */
package ads.moviedetails;

import com.appnext.core.callbacks.OnAdClosed;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.data.model.episode.LatestEpisodes;
import com.lorviria.android.ui.moviedetails.MovieNotificationLaunchActivity;
import com.lorviria.android.ui.seriedetails.EpisodeDetailsActivity;

import player.ads.MediaListAdapter;

public final class AdClosedDispatcher implements OnAdClosed {

    public AdClosedDispatcher(Object target, Object arg, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    public final int kind;
    public final Object target;
    public final Object arg;

    @Override
    public void onAdClosed() {
        switch (kind) {
            case 0: // MovieNotificationLaunchActivity callback
                ((MovieNotificationLaunchActivity) target).continueWithMedia(((Media) arg));
                break;
            case 1: // MediaListAdapter callback
                // For kind 1 the target is a view holder, and the static continueWithMedia
                // receives that holder's adapter.
                MediaListAdapter.continueWithMedia(((MediaListAdapter.MediaViewHolder) target).adapter, ((Media) arg));
                break;
            // Kind 2 and any other value land here and expect an EpisodeDetailsActivity target
            // with a LatestEpisodes argument.
            default: // EpisodeDetailsActivity callback
                ((EpisodeDetailsActivity) target).continueWithEpisode(((LatestEpisodes) arg));
                break;
        }
    }
}
