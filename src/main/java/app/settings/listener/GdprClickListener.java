/*
 * A click handler for two settings rows, chosen by mode. Mode 0 observes the view model's
 * statusData with SwitchObserver mode 7. Any other mode shows the GDPR text from the settings
 * manager in a full-width dialog. The accept and decline buttons each get a dismissing listener
 * with its own mode, and this class stores nothing about which one was pressed.
 */
package app.settings.listener;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.listeners.DialogDismissListener;
import app.ui.listeners2.DialogDismissClickListener;
import app.ui.observers.SwitchObserver;

import com.lorviria.android.R;
import com.lorviria.android.ui.settings.SettingsActivity;

public final class GdprClickListener implements View.OnClickListener {
    public final int mode;
    public final SettingsActivity activity;

    public GdprClickListener(SettingsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                activity.viewModel.statusData.observe(activity, new SwitchObserver(activity, 7));
                break;
            default:
                SettingsActivity settingsActivity = activity;
                Dialog dialog = new Dialog(settingsActivity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_gdpr_basic);
                dialog.setCancelable(true);
                WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                params.copyFrom(dialog.getWindow().getAttributes());
                // A MATCH_PARENT width gives the text the full screen width while the height wraps
                // the content. These values reach the window only when setAttributes runs after
                // show().
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                ((TextView) dialog.findViewById(R.id.tv_content))
                                  .setText(settingsActivity.settingsManager.getSettings().getGdpr());
                dialog.findViewById(R.id.bt_accept)
                      .setOnClickListener(new DialogDismissClickListener(dialog, 14));
                dialog.findViewById(R.id.bt_decline)
                      .setOnClickListener(new DialogDismissListener(dialog, 10));
                dialog.show();
                dialog.getWindow()
                      .setAttributes(params);
                break;
        }
    }
}
