/*
 * Wraps one SharedPreferences and one editor taken from it at construction; subclasses write
 * through that editor. Every getter rebuilds the settings from all stored preferences.
 */
package settings;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import config.AppSettings;

/**
 * The app's settings store: the private "Preferences" file, its editor, and the remote settings
 * that the splash wrote there, read back as one {@link AppSettings}.
 */
public class AppContainer {

    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;

    public AppContainer(SharedPreferences preferences) {
        this.preferences = preferences;
        this.editor = preferences.edit();
    }

    /** The stored settings, each field read from the preference of its name. */
    public AppSettings getSettings() {
        Gson gson = new Gson();
        // Every stored entry becomes a JSON object keyed by preference name, and Gson maps it onto
        // AppSettings. Unmatched keys are ignored and missing fields keep their defaults. A stored
        // value that does not fit its field's type makes fromJson throw.
        return gson.fromJson(gson.toJsonTree(preferences.getAll()), AppSettings.class);
    }

    /**
     * getConfig, get and getSession all rebuild from the preferences on each call, so they reflect
     * the values saved at that moment.
     */
    public AppSettings getConfig() {
        return getSettings();
    }

    public AppSettings get() {
        return getSettings();
    }

    public AppSettings getSession() {
        return getSettings();
    }
}
