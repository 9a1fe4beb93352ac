/*
 * The confirm action for the clear dialogs. Mode 0 empties the my-list store through the media
 * repository, and any other mode clears the app cache through SettingsActivity.clearCache. Both
 * then show a toast and dismiss the dialog they were given, so one class serves either dialog when
 * given the right mode.
 */
package app.settings.listener;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.lorviria.android.ui.settings.SettingsActivity;

public final class ClearDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final SettingsActivity activity;
    public final Dialog dialog;

    public ClearDialogClickListener(SettingsActivity activity, Dialog dialog, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                activity.mediaRepository.clearMyList();
                Toast.makeText(activity, "My List has been cleared !", Toast.LENGTH_SHORT).show();
                // Dismiss comes after the clear call returns, so the dialog stays open until the
                // work is done.
                dialog.dismiss();
                break;
            default:
                SettingsActivity.clearCache(activity);
                Toast.makeText(activity, "The App cache has been cleared !", Toast.LENGTH_SHORT).show();
                dialog.dismiss();
                break;
        }
    }
}
