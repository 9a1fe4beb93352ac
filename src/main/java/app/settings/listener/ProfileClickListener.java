/*
 * A click handler for two profile rows, chosen by mode. Mode 0 asks for storage read and write
 * permissions under request code 199, which the activity's permission callback receives. Any other
 * mode opens EditProfileActivity.
 */
package app.settings.listener;

import android.content.Intent;
import android.view.View;

import com.lorviria.android.ui.profile.EditProfileActivity;
import com.lorviria.android.ui.settings.SettingsActivity;

import androidx.core.app.ActivityCompat;

public final class ProfileClickListener implements View.OnClickListener {
    public final int mode;
    public final SettingsActivity activity;

    public ProfileClickListener(SettingsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                ActivityCompat.requestPermissions(activity, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, 199);
                break;
            default:
                // The settings activity stays on the back stack, so leaving the editor returns to
                // it.
                activity.startActivity(new Intent(activity, EditProfileActivity.class));
                break;
        }
    }
}
