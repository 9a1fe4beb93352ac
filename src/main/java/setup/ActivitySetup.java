/*
 * Sets window flags so an activity's content is drawn behind the status bar.
 */
package setup;

import android.app.Activity;
import android.view.WindowManager;

/** Window set-up of the full-bleed overview screens, before their layout is inflated. */
public final class ActivitySetup {

    private ActivitySetup() {
    }

    /** The content is laid out under the status bar, which the screen then makes transparent. */
    public static void apply(Activity activity) {
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the window paint the bar itself, which a
        // transparent bar colour needs; LAYOUT_STABLE with LAYOUT_FULLSCREEN places the layout
        // under the bar.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().getDecorView().setSystemUiVisibility(android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }
}
