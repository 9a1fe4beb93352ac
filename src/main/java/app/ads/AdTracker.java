/*
 * Two static helpers set a window animation on the activity that was just started or left; the
 * class keeps no state.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

/**
 * The screen change that its callers run right after they start a screen (track) or leave one
 * (trackExit): the activity's transition, drawn with the platform's own animations. A context that
 * is not an activity has no transition to set, so nothing happens for it.
 */
public final class AdTracker {

    public AdTracker() {
    }

    /** After startActivity: the new screen fades in over the old one. */
    public static void track(Context context) {
        // The instanceof check lets callers pass an application or service context without a cast
        // failure.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    /** After onBackPressed: the screen slides out towards the one below it. */
    public static void trackExit(Activity activity) {
        // Unlike track, this takes an Activity directly, so the caller must already hold one; a
        // null activity throws.
        activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }
}
