/*
 * Holds the SharedPreferences it is given as a public final field.
 */
package settings;

import android.content.SharedPreferences;

/** The app's state in the private preferences, injected into the splash. */
public class AppStateManager {

    public final SharedPreferences preferences;

    public AppStateManager(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
