/*
 * Builds the streaming details screen's cast introduction overlay, keeps it in the activity's
 * introOverlay field and shows it.
 */
package tasks;

import com.google.android.gms.cast.framework.IntroductoryOverlay;

import com.lorviria.android.R;
import com.lorviria.android.ui.streaming.StreamingetailsActivity;

import app.ads.RoutingCallback;

/**
 * Posted steps of a screen; {@code kind} selects the step. Kind 3: the streaming details screen
 * introduces its cast button once, with an overlay that drops itself from the screen when
 * dismissed.
 */
public final class ActivityTask implements Runnable {

    public final Object target;
    public final int kind;

    public ActivityTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The cast is unconditional whatever kind holds. castMenuItem must already hold the cast
        // menu item, because the overlay is anchored on it.
        StreamingetailsActivity activity = (StreamingetailsActivity) target;
        // setSingleTime makes the Cast framework show this overlay only once. setOverlayColor
        // takes a colour resource id, not a colour value. kind goes on to the dismissal callback.
        activity.introOverlay = new IntroductoryOverlay.Builder(activity, activity.castMenuItem)
                .setTitleText(activity.getString(R.string.introducing_cast))
                .setOverlayColor(R.color.primary)
                .setSingleTime()
                .setOnOverlayDismissedListener(new RoutingCallback(activity, kind))
                .build();
        activity.introOverlay.show();
    }
}
