/*
 * Reads and writes through PlayerPrefs on the SharedPreferences it is given and adds no members.
 */
package managers;

import android.content.SharedPreferences;

import prefs.PlayerPrefs;

/** The signed-in account under the name the home screen injects it by. */
public class AccountPrefs extends PlayerPrefs {

    public AccountPrefs(SharedPreferences preferences) {
        super(preferences);
    }
}
