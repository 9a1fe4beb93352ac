/*
 * Appnext load callback with one shared instance for each kind from 0 to 3, plus an alias for kind
 * 1. Every branch is empty, so a load event is acknowledged without any action, and the ad id and
 * creative type arguments are ignored.
 */
package ads.moviedetails;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

public final class AdLoadedListener implements OnAdLoaded {

    public static final AdLoadedListener MOVIE_DETAILS = new AdLoadedListener(0);
    public static final AdLoadedListener NOTIFICATION = new AdLoadedListener(1);
    public static final AdLoadedListener WATCHLIST = new AdLoadedListener(2);
    public static final AdLoadedListener EPISODE = new AdLoadedListener(3);
    /** The notification screen's instance under the name its reward dispatcher uses. */
    public static final AdLoadedListener KIND_ONE = NOTIFICATION;

    public final int kind;

    public AdLoadedListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void adLoaded(String s, AppnextAdCreativeType appnextAdCreativeType) {
        // Kinds outside 0 to 2 fall to the default branch, which is also empty.
        switch (kind) {
            case 0: // MovieDetailsActivity callback
                break;
            case 1: // MovieNotificationLaunchActivity callback
                break;
            case 2: // MediaListAdapter callback
                break;
            default: // EpisodeDetailsActivity callback
                break;
        }
    }
}
