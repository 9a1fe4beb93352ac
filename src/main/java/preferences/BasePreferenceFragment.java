/*
 * Base for preference screens. onBatteryDialogDeclined unchecks the custom battery-control switch
 * when the screen has one.
 */
package preferences;

import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SwitchPreferenceCompat;

import com.lorviria.android.R;

/**
 * Base of the app's preference screens, on AndroidX preferences. When the user declines the
 * custom battery dialog, the custom battery-control switch goes back off.
 */
public abstract class BasePreferenceFragment extends PreferenceFragmentCompat {

    public void onBatteryDialogDeclined() {
        // findPreference returns null when the current screen lacks that key, so screens without
        // the switch are left untouched.
        SwitchPreferenceCompat custom = findPreference(getString(R.string.pref_key_custom_battery_control));
        if (custom != null) {
            custom.setChecked(false);
        }
    }
}
