/*
 * Settings store that adds a method to erase every stored preference.
 */
package settings;

import android.content.SharedPreferences;

/** The settings store under the name that the screens inject it by. */
public class SettingsManager extends AppContainer {

    public SettingsManager(SharedPreferences preferences) {
        super(preferences);
    }

    /** Forgets every stored setting and choice; the splash fetches the settings again. */
    public void clear() {
        // apply clears the in-memory values at once and writes to disk later, so a getSettings
        // call right after already sees nothing stored.
        editor.clear().apply();
    }
}
