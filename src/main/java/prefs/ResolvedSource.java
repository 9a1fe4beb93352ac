/*
 * Reads each download setting from the default shared preferences, with the key resolved from a
 * string resource on every call and a fixed fallback when the key is unset. The download and move
 * directories share one fallback: the app's external downloads folder, or its internal files
 * folder when that is unavailable, given as a file URI string.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;

import androidx.preference.PreferenceManager;

import com.lorviria.android.R;

import java.io.File;

/**
 * The download manager's settings, read from the default shared preferences under the pref_key_*
 * strings that the settings screen writes. Directories are kept as uri strings.
 */
public class ResolvedSource implements StreamSource {
    public final Context context;
    public final SharedPreferences preferences;
    public final SharedPreferences sharedPreferences;

    public ResolvedSource(Context context) {
        // Keeps only the application context, so holding this object does not keep an activity
        // alive.
        this.context = context.getApplicationContext();
        this.preferences = PreferenceManager.getDefaultSharedPreferences(this.context);
        // preferences and sharedPreferences are the same instance under two names.
        this.sharedPreferences = preferences;
    }

    public String getDefaultDownloadPath() {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        return Uri.fromFile(dir != null ? dir : context.getFilesDir()).toString();
    }

    public String getDownloadDir() {
        // The same fallback serves both directory settings, so an unset move-after directory
        // equals the download directory's default.
        return preferences.getString(context.getString(R.string.pref_key_save_downloads_in), getDefaultDownloadPath());
    }

    public String getMoveAfterDownloadDir() {
        return preferences.getString(context.getString(R.string.pref_key_move_after_download_in), getDefaultDownloadPath());
    }

    public boolean cpuDoNotSleep() {
        // Off unless the user has enabled it.
        return preferences.getBoolean(context.getString(R.string.pref_key_cpu_do_not_sleep), false);
    }

    public String getNotifySound() {
        // Falls back to the system's default notification sound URI when no sound was picked.
        return preferences.getString(context.getString(R.string.pref_key_notify_sound),
                Settings.System.DEFAULT_NOTIFICATION_URI.toString());
    }

    public int getLedIndicatorColor() {
        // Falls back to white when no colour is stored.
        return preferences.getInt(context.getString(R.string.pref_key_led_indicator_color_notify), Color.WHITE);
    }

    /** The theme is stored as an int; the list preference shows it as text. */
    public String getThemeValue() {
        // Stored as an int, default 0, then turned into decimal text; for example, a stored 2
        // yields "2".
        return String.valueOf(preferences.getInt(context.getString(R.string.pref_key_theme), 0));
    }
}
