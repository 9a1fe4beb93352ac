/*
 * A switch handler for two preferences, chosen by mode. Mode 0 stores the switch state under
 * "wifi_check" and any other mode stores it under "enable_extentions", both through the activity's
 * shared editor.
 */
package app.settings.listener;

import android.widget.CompoundButton;

import com.lorviria.android.ui.settings.SettingsActivity;

public final class SettingsSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final SettingsActivity activity;

    public SettingsSwitchListener(SettingsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean _checked) {
        switch (mode) {
            case 0:
                // Both branches store the same value as _checked. apply() updates the in-memory
                // preferences at once, so a later read in the app sees the new value.
                if (_checked) {
                    activity.editor.putBoolean("wifi_check", true).apply();
                } else {
                    activity.editor.putBoolean("wifi_check", false).apply();
                }
                break;
            default:
                if (_checked) {
                    activity.editor.putBoolean("enable_extentions", true).apply();
                } else {
                    activity.editor.putBoolean("enable_extentions", false).apply();
                }
                break;
        }
    }
}
