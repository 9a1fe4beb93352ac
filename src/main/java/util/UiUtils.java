/*
 * Static helpers that change an activity's window flags and prepare views: full-screen toggling
 * with extra flags, a top bar laid out under the status bar, and a button that is wired and shown.
 */
package util;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

/** Window and view set-up shared by the full-screen screens. */
public final class UiUtils {

    private UiUtils() {
    }

    /** Shows the activity full screen (or not), adding the given extra window flags. */
    public static void applyFullscreen(Activity activity, boolean fullscreen, int flags) {
        if (fullscreen) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN | flags);
        } else {
            // Only the full-screen flag is cleared here; the extra flags are still added, so both
            // branches leave them set on the window.
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            activity.getWindow().addFlags(flags);
        }
    }

    /** Lays the given view out under the status bar, as the screen's top bar. */
    public static void attachToolbar(Activity activity, View view) {
        // FLAG_LAYOUT_NO_LIMITS lets the window extend under the system bars, and
        // fitsSystemWindows then pads the view so its content clears them.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        view.setFitsSystemWindows(true);
    }

    /** Gives the button its click listener and shows it. */
    public static void attachButton(Activity activity, View button, View.OnClickListener listener) {
        button.setOnClickListener(listener);
        button.setVisibility(View.VISIBLE);
    }
}
