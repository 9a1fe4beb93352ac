/*
 * Builds the movie details screen's cast introduction overlay, stores it on the activity and shows
 * it.
 */
package tasks;

import com.google.android.gms.cast.framework.IntroductoryOverlay;

import com.lorviria.android.R;
import com.lorviria.android.ui.moviedetails.MovieDetailsActivity;

/**
 * Posted step of the movie details screen: introduces its cast button once, with an overlay that
 * the screen drops when it is dismissed.
 */
public final class CastOverlayRunnable implements Runnable {

    public final MovieDetailsActivity activity;
    public final int kind;

    public CastOverlayRunnable(MovieDetailsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Anchored on mediaRouteMenuItem, which must be set before this runs. setSingleTime limits
        // the overlay to one showing, and the dismissal listener nulls the field so the activity
        // no longer holds a dismissed overlay.
        activity.introductoryOverlay = new IntroductoryOverlay.Builder(activity, activity.mediaRouteMenuItem)
                .setTitleText(activity.getString(R.string.introducing_cast))
                .setOverlayColor(R.color.primary)
                .setSingleTime()
                .setOnOverlayDismissedListener(() -> activity.introductoryOverlay = null)
                .build();
        activity.introductoryOverlay.show();
    }
}
