/*
 * A click handler for two settings rows, chosen by mode. Mode 0 asks for storage read and write
 * permissions, and any other mode opens a confirmation dialog for clearing the app cache. The
 * dialog's confirm button gets ClearDialogClickListener mode 1, which clears the cache, shows a
 * toast and dismisses. Its close button gets a DialogDismissListener.
 */
package app.settings.listener;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.ui.listeners2.DialogDismissListener;

import com.lorviria.android.R;
import com.lorviria.android.ui.settings.SettingsActivity;

import androidx.core.app.ActivityCompat;

public final class ClearCacheClickListener implements View.OnClickListener {
    public final int mode;
    public final SettingsActivity activity;

    public ClearCacheClickListener(SettingsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                // The result returns to the activity's onRequestPermissionsResult under request
                // code 199, the same code that ProfileClickListener uses.
                ActivityCompat.requestPermissions(activity, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, 199);
                break;
            default:
                SettingsActivity _activity = activity;
                Dialog dialog = new Dialog(_activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.clear_cache);
                dialog.setCancelable(true);
                Window window = dialog.getWindow();
                // With a transparent window background, only the layout's own background shows.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                lp.copyFrom(dialog.getWindow().getAttributes());
                // lp is a copy, so the WRAP_CONTENT size takes effect only when setAttributes runs
                // after show().
                lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                dialog.findViewById(R.id.bt_getcode).setOnClickListener(new ClearDialogClickListener(_activity, dialog,1));
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 13));
                dialog.show();
                dialog.getWindow().setAttributes(lp);
                break;
        }
    }
}
