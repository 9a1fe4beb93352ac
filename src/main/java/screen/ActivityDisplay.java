/*
 * Wraps an activity and reads landscape from its current resources configuration. The answer
 * follows the orientation at the moment of each call, not at construction.
 */
package screen;

import android.app.Activity;
import android.content.res.Configuration;

/** The display an activity is shown on, as its current orientation. */
public class ActivityDisplay {

    public final Activity activity;

    public ActivityDisplay(Activity activity) {
        this.activity = activity;
    }

    public boolean isLandscape() {
        return activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
