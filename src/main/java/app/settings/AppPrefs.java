package app.settings;

import android.content.SharedPreferences;

/**
 * The ad settings that the splash stores from the ads endpoint: the VAST ad tag URL (kept under
 * "link") and its click-through URL.
 */
public class AppPrefs {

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

    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;

    public AppPrefs(SharedPreferences preferences) {
        this.preferences = preferences;
        this.editor = preferences.edit();
    }

    public AdSettings getAdSettings() {
        return new AdSettings(preferences.getString("link", null), preferences.getString("clickThroughUrl", null));
    }
}
