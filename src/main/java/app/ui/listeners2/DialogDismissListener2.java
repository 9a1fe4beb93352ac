/*
 * Dismisses the dialog given at construction whenever the attached view is clicked. The kind field
 * routes onClick to one of eighteen numbered cases or to the default, and each of these ends by
 * calling dismiss on that same dialog, so the visible result does not depend on kind.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import com.lorviria.android.ui.moviedetails.MovieDetailsActivity;
import com.lorviria.android.ui.streaming.StreamingetailsActivity;

import app.favourites.FavouriteSeriesAdapter;
import ads.seriedetails.DownloadRemovalTask;
import player.ads.EpisodeAdapter;
import app.ui.observers.MainFragment;

public final class DialogDismissListener2 implements View.OnClickListener {
    /**
     * Selects a case in onClick; values outside 0 to 17 reach the default branch, which behaves
     * like the rest.
     */
    public final int kind;
    /**
     * The one dialog this listener closes; it is final, so a listener cannot be pointed at another
     * dialog after construction.
     */
    public final Dialog dialog;

    /**
     * Arguments are the dialog then the kind, and nothing checks that the kind falls within the
     * numbered cases.
     */
    public DialogDismissListener2(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is not consulted, so the same instance can be set on several views,
        // such as a close icon and a cancel button, to close one dialog.
        switch (kind) {
            case 0:
                // Calling dismiss on a dialog that is no longer showing has no further effect, so
                // repeated clicks do not fail.
                dialog
                        .dismiss();
                return;
            case 1: {
                Dialog dialog2 = dialog;
                int i = DownloadDialogHost.DetailsHost.VIEW_TYPE;
                dialog2.dismiss();
                return;
            }
            case 2: {
                Dialog receiver = dialog;
                int i2 = MainFragment.defaultFlag;
                receiver.dismiss();
                return;
            }
            case 3: {
                Dialog receiver2 = dialog;
                int i3 = MainFragment.defaultFlag;
                receiver2.dismiss();
                return;
            }
            case 4: {
                Dialog receiver3 = dialog;
                int i4 = MainFragment.defaultFlag;
                receiver3.dismiss();
                return;
            }
            case 5: {
                Dialog receiver4 = dialog;
                int i5 = MainFragment.defaultFlag;
                receiver4.dismiss();
                return;
            }
            case 6:
                dialog
                        .dismiss();
                return;
            case 7:
                dialog
                        .dismiss();
                return;
            case 8: {
                Dialog receiver5 = dialog;
                int i6 = MovieDetailsActivity.DEFAULT_INDEX;
                receiver5.dismiss();
                return;
            }
            case 9: {
                Dialog receiver6 = dialog;
                int i7 = FavouriteSeriesAdapter.SerieViewHolder.VIEW_TYPE;
                receiver6.dismiss();
                return;
            }
            case 10: {
                Dialog dialog2 = dialog;
                int i7 = EpisodeAdapter.EpisodeViewHolder.defaultIndex;
                dialog2.dismiss();
                return;
            }
            case 11:
                dialog
                        .dismiss();
                return;
            case 12: {
                Dialog dialog2 = dialog;
                int i7 = DownloadRemovalTask.ItemViewCallback.VIEW_TYPE;
                dialog2.dismiss();
                return;
            }
            case 13: {
                Dialog site = dialog;
                int i8 = StreamingetailsActivity.DEFAULT_INDEX;
                site.dismiss();
                return;
            }
            case 14:
                dialog
                        .dismiss();
                return;
            case 15:
                dialog
                        .dismiss();
                return;
            case 16:
                dialog
                        .dismiss();
                return;
            case 17:
                dialog
                        .dismiss();
                return;
            default:
                dialog
                        .dismiss();
                return;
        }
    }
}
