/*
 * Reads the stored ad settings from prefs.AppPrefs's preferences; each getAdSettings call builds a
 * fresh, immutable AdSettings from two keys.
 */
package app.settings;

import android.content.SharedPreferences;

/**
 * The settings store as the player reads it, with the ad settings that the splash stores from the
 * ads endpoint: the VAST ad tag URL (kept under "link") and its click-through URL.
 */
public class AppPrefs extends prefs.AppPrefs {

    /** The stored ad settings. */
    public static class AdSettings {
        public final String adTagUrl;
        public final String clickThroughUrl;

        public AdSettings(String adTagUrl, String clickThroughUrl) {
            this.adTagUrl = adTagUrl;
            this.clickThroughUrl = clickThroughUrl;
        }

        public String getAdTagUrl() {
            return adTagUrl;
        }

        public String getClickThroughUrl() {
            return clickThroughUrl;
        }
    }

    public AppPrefs(SharedPreferences preferences) {
        super(preferences);
    }

    public AdSettings getAdSettings() {
        // Absent keys give null, so callers must handle a null tag or click-through URL.
        return new AdSettings(preferences.getString("link", null), preferences.getString("clickThroughUrl", null));
    }
}
