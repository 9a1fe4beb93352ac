/*
 * Click listener that closes the Dialog passed to its constructor when the view it is attached to
 * is tapped. The int kind picks a branch of the switch, but every case from 0 to 16, and the
 * default taken for any other value, ends by calling dismiss on that same dialog. The visible
 * effect therefore does not depend on kind, and the clicked View passed to onClick is not read.
 */
package app.ui.observers;

import android.app.Dialog;
import android.view.View;

import app.favourites.AnimeActions;
import app.favourites.StreamingAdapter;
import app.stream.HistoryAdapter;
import details.DownloadAdapter;
import player.ads.MediaListAdapter;

import com.lorviria.android.ui.moviedetails.MovieDetailsActivity;
import com.lorviria.android.ui.moviedetails.MovieNotificationLaunchActivity;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;
import com.lorviria.android.ui.seriedetails.SerieDetailsActivity;
import com.lorviria.android.ui.settings.SettingsActivity;
import com.lorviria.android.ui.streaming.StreamingetailsActivity;

public final class DialogDismissListener implements View.OnClickListener {
    /**
     * Selects the switch branch; any int is accepted, because values with no case of their own
     * fall through to default.
     */
    public final int kind;
    /**
     * The dialog this listener closes; it is fixed at construction, so one instance always acts on
     * the same dialog.
     */
    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // A new kind needs no new case to work, since the default branch already performs the same
        // dismissal as every listed case.
        switch (kind) {
            case 0:
                Dialog dialog0 = this.dialog;
                int mainFlag = MainFragment.DEFAULT_FLAG;
                // Dismissal is the only effect of every branch, so the dialog's own dismiss
                // listeners, if any, are the place for follow-up work.
                dialog0.dismiss();
                return;
            case 1:
                this.dialog.dismiss();
                return;
            case 2:
                this.dialog.dismiss();
                return;
            case 3:
                this.dialog.dismiss();
                return;
            case 4:
                Dialog dialog4 = this.dialog;
                int movieDetailsFlag = MovieDetailsActivity.DEFAULT_INDEX;
                dialog4.dismiss();
                return;
            case 5:
                Dialog dialog5 = this.dialog;
                int notificationFlag = MovieNotificationLaunchActivity.DEFAULT_FLAG;
                dialog5.dismiss();
                return;
            case 6:
                Dialog dialog6 = this.dialog;
                int downloadViewType = DownloadAdapter.DownloadViewHolder.viewType;
                dialog6.dismiss();
                return;
            case 7:
                Dialog dialog7 = this.dialog;
                int animeViewType = AnimeActions.AnimeHolder.VIEW_TYPE;
                dialog7.dismiss();
                return;
            case 8:
                Dialog dialog8 = this.dialog;
                int streamViewType = StreamingAdapter.StreamViewHolder.VIEW_TYPE;
                dialog8.dismiss();
                return;
            case 9:
                Dialog dialog9 = this.dialog;
                int playerFlag = EasyPlexMainPlayer.DEFAULT_FLAG;
                dialog9.dismiss();
                return;
            case 10:
                Dialog dialog10 = this.dialog;
                int mediaViewType = MediaListAdapter.MediaViewHolder.VIEW_TYPE;
                dialog10.dismiss();
                return;
            case 11:
                Dialog dialog11 = this.dialog;
                int serieDetailsFlag = SerieDetailsActivity.DEFAULT_FLAG;
                dialog11.dismiss();
                return;
            case 12:
                Dialog dialog12 = this.dialog;
                int settingsFlag = SettingsActivity.DEFAULT_FLAG;
                dialog12.dismiss();
                return;
            case 13:
                Dialog dialog13 = this.dialog;
                int streamingIndex = StreamingetailsActivity.DEFAULT_INDEX;
                dialog13.dismiss();
                return;
            case 14:
                Dialog dialog14 = this.dialog;
                int historyViewType = HistoryAdapter.HistoryHolder.VIEW_TYPE;
                dialog14.dismiss();
                return;
            case 15:
                this.dialog.dismiss();
                return;
            case 16:
                this.dialog.dismiss();
                return;
            // Reached for any kind below 0 or above 16, with the same single dismissal as the
            // listed cases.
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
