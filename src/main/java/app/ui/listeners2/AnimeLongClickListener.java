/*
 * Observes the anime screen's report result. A non-null Report dismisses the given report dialog
 * and shows a short success toast.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.lorviria.android.R;
import com.lorviria.android.data.model.report.Report;
import com.lorviria.android.ui.animes.AnimeDetailsActivity;

/**
 * The anime screen's report result (kind 0): a report that came back closes the report dialog and
 * says it was sent; a null one leaves the dialog open.
 */
public final class AnimeLongClickListener implements Observer {
    public final AnimeDetailsActivity activity;
    public final Dialog dialog;
    public final int kind;

    public AnimeLongClickListener(AnimeDetailsActivity activity, Dialog dialog, int kind) {
        this.activity = activity;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object obj) {
        Report report = (Report) obj;
        // A null value does nothing, so the dialog stays open.
        if (report != null) {
            dialog.dismiss();
            Toast.makeText(activity, R.string.report_sent_success, Toast.LENGTH_SHORT).show();
        }
    }
}
