/*
 * Stores the switch state under the "enable_software_extentions" preference, a key separate from
 * the "enable_extentions" key that SettingsSwitchListener writes.
 */
package app.settings.listener;

import android.widget.CompoundButton;

import com.lorviria.android.ui.settings.SettingsActivity;

public final class SoftwareExtensionsSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsActivity activity;

    public SoftwareExtensionsSwitchListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean _checked) {
        // apply() writes asynchronously, so the switch does not wait on disk.
        if (_checked) {
            activity.editor.putBoolean("enable_software_extentions", true).apply();
        } else {
            activity.editor.putBoolean("enable_software_extentions", false).apply();
        }
    }
}
