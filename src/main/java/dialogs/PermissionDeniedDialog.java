/*
 * A one-button alert. Its OK button opens this app's page in the system settings, and the default
 * button handling then closes the dialog.
 */
package dialogs;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.lorviria.android.R;

/**
 * Shown after the storage permission was refused: says that downloads need it and offers the
 * app's system settings, where it can be granted.
 */
public class PermissionDeniedDialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Uri.fromParts builds a package: URI holding this app's package name.
        // ACTION_APPLICATION_DETAILS_SETTINGS needs that data to know which app's page to open.
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.app_name)
                .setMessage(R.string.permission_denied)
                .setPositiveButton(R.string.ok, (dialog, which) -> startActivity(
                        new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", requireContext().getPackageName(), null))))
                .create();
    }
}
