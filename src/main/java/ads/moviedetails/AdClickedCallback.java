/*
 * Appnext click callback that carries an integer kind. There is one shared instance for each kind
 * from 0 to 3, so registering a callback never allocates. Every branch of adClicked is empty, so a
 * click triggers no app-side work whatever the kind.
 */
package ads.moviedetails;

import com.appnext.core.callbacks.OnAdClicked;

public final class AdClickedCallback implements OnAdClicked {

    public static final AdClickedCallback MOVIE_DETAILS = new AdClickedCallback(0);
    public static final AdClickedCallback NOTIFICATION = new AdClickedCallback(1);
    public static final AdClickedCallback WATCHLIST = new AdClickedCallback(2);
    public static final AdClickedCallback EPISODE = new AdClickedCallback(3);
    /** The notification screen's instance under the name its reward dispatcher uses. */
    public static final AdClickedCallback KIND_ONE = NOTIFICATION;

    public final int kind;

    public AdClickedCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void adClicked() {
        // Any kind other than 0, 1 or 2 falls into the default branch, including 3 and negative
        // values.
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
