/*
 * A click handler for two settings rows, chosen by mode. Mode 0 observes the view model's subtitle
 * language list with SettingsObserver mode 0, which shows a language picker each time a list is
 * delivered. Any other mode opens the clear-my-list confirmation dialog. That dialog's confirm and
 * close buttons get ClickDispatcher2 and DismissClickListener, each with its own mode number.
 */
package app.settings.listener;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.ui.listeners2.ClickDispatcher2;
import app.ui.listeners2.DismissClickListener;

import com.lorviria.android.R;
import com.lorviria.android.ui.settings.SettingsActivity;

public final class ClearMyListClickListener implements View.OnClickListener {
    public final int mode;
    public final SettingsActivity activity;

    public ClearMyListClickListener(SettingsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                // Observing with the activity as owner ties the observer to the activity's
                // lifecycle. LiveData delivers its current value at once if one is set, so the
                // picker can appear on the click itself.
                activity.viewModel.subtitleLanguages.observe(activity, new SettingsObserver(activity, 0));
                break;
            default:

                SettingsActivity _activity = activity;
                Dialog dialog = new Dialog(_activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.clear_mylist);
                dialog.setCancelable(true);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                lp.copyFrom(dialog.getWindow().getAttributes());
                lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
                // As in the cache dialog, the copied params reach the window only through
                // setAttributes after show().
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                dialog.findViewById(R.id.bt_getcode).setOnClickListener(new ClickDispatcher2(_activity, dialog,17));
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 7));
                dialog.show();
                dialog.getWindow().setAttributes(lp);
                break;
        }
    }
}
