/*
 * Writes the autoplay switch state to the "autoplay_check" preference through the activity's
 * shared editor each time the switch changes.
 */
package app.settings.listener;

import android.widget.CompoundButton;

import com.lorviria.android.ui.settings.SettingsActivity;

public final class AutoplaySwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsActivity activity;

    public AutoplaySwitchListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean _checked) {
        // Both branches store the same value as _checked. apply() updates memory at once and
        // writes to disk later.
        if (_checked) {
            activity.editor.putBoolean("autoplay_check", true).apply();
        } else {
            activity.editor.putBoolean("autoplay_check", false).apply();
        }
    }
}
