/*
 * Closes a dialog when the view it is attached to is clicked. The kind code picks a switch branch,
 * but every branch, and the fall-through after the switch for kinds outside 0 to 7, ends in the
 * same dismiss, so the visible result does not depend on kind.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import com.lorviria.android.ui.animes.AnimeDetailsActivity;
import com.lorviria.android.ui.moviedetails.MovieDetailsActivity;
import com.lorviria.android.ui.seriedetails.SerieDetailsActivity;
import com.lorviria.android.ui.settings.SettingsActivity;

public final class DismissClickListener implements View.OnClickListener {

    public final Dialog dialog;
    public final int kind;

    /**
     * Any int is accepted; a value with no case still dismisses through the call after the switch.
     */
    public DismissClickListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                Dialog dlg = dialog;
                int animeIndex = AnimeDetailsActivity.DEFAULT_INDEX;
                dlg.dismiss();
                return;
            }
            case 1:
                dialog.dismiss();
                return;
            case 2:
                dialog.dismiss();
                return;
            case 3:
                dialog.dismiss();
                return;
            case 4: {
                Dialog dlg = dialog;
                int movieIndex = MovieDetailsActivity.DEFAULT_INDEX;
                dlg.dismiss();
                return;
            }
            case 5:
                dialog.dismiss();
                return;
            case 6: {
                Dialog dlg = dialog;
                int serieIndex = SerieDetailsActivity.DEFAULT_INDEX;
                dlg.dismiss();
                return;
            }
            case 7: {
                Dialog dlg = dialog;
                int settingsIndex = SettingsActivity.DEFAULT_INDEX;
                dlg.dismiss();
                return;
            }
        }
        // Reached only when kind matches no case, since each case returns on its own.
        dialog.dismiss();
    }
}
