/*
 * Adds no behaviour to AppContainer; it only passes the given preferences to the superclass.
 */
package prefs;

import android.content.SharedPreferences;

import settings.AppContainer;

/** The settings store on the private "Preferences" file, under the name its provider builds it by. */
public class UserPreferences extends AppContainer {

    public UserPreferences(SharedPreferences preferences) {
        super(preferences);
    }
}
