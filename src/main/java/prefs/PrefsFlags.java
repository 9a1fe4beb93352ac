/*
 * Reads a boolean from the given preferences, with the key looked up from a string resource.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads a switch of the add-download form, stored under the key that the string resource names.
 */
public final class PrefsFlags {

    private PrefsFlags() {
    }

    public static Boolean readFlag(Context context, int keyRes, SharedPreferences preferences, boolean defaultValue) {
        // The key is resolved on each call; the primitive result is boxed, so the returned Boolean
        // is never null.
        return preferences.getBoolean(context.getString(keyRes), defaultValue);
    }
}
