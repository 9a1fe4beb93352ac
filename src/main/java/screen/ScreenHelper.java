/*
 * Static helper that sets window flags for the player.
 */
package screen;

import android.app.Activity;
import android.view.WindowManager;

/** Window set-up of the player, before its layout is inflated. */
public final class ScreenHelper {

    private ScreenHelper() {
    }

    /** Full screen, and the screen stays on while the player shows. */
    public static void prepare(Activity activity) {
        // The flags are OR-ed in without clearing others. They stay on the window until cleared.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
