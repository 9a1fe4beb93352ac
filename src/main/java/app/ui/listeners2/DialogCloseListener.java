/*
 * Closes a dialog when a view is clicked: every branch of onClick, including the default, calls
 * dismiss on the dialog supplied at construction, so kind changes which branch runs but never the
 * outcome.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import com.lorviria.android.ui.streaming.StreamingetailsActivity;

import app.ui.observers.MainFragment;
import player.ads.MediaAdapter2;

public final class DialogCloseListener implements View.OnClickListener {
    /**
     * Any int is accepted; values 0 to 12 have explicit cases and every other value reaches the
     * default, which also dismisses.
     */
    public final int kind;
    public final Dialog dialog;

    /**
     * Dialog comes first and kind second; an instance closes only the dialog it was built with, so
     * each dialog needs its own listener.
     */
    public DialogCloseListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is never read; only the stored dialog is used.
        switch (kind) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                dialog.dismiss();
                return;
            case 2: {
                Dialog receiver = dialog;
                int i = MainFragment.defaultFlag;
                receiver.dismiss();
                return;
            }
            case 3: {
                Dialog receiver2 = dialog;
                int i2 = MainFragment.defaultFlag;
                receiver2.dismiss();
                return;
            }
            case 4: {
                Dialog receiver3 = dialog;
                int i3 = MainFragment.defaultFlag;
                receiver3.dismiss();
                return;
            }
            case 5: {
                Dialog receiver4 = dialog;
                int i4 = MainFragment.defaultFlag;
                receiver4.dismiss();
                return;
            }
            case 6:
                dialog.dismiss();
                return;
            case 7:
                dialog.dismiss();
                return;
            case 8:
                dialog.dismiss();
                return;
            case 9: {
                Dialog dialog2 = dialog;
                int i5 = MediaAdapter2.MediaViewHolder.ITEM_TYPE;
                dialog2.dismiss();
                return;
            }
            case 10:
                dialog.dismiss();
                return;
            case 11: {
                Dialog site = dialog;
                int i6 = StreamingetailsActivity.DEFAULT_INDEX;
                site.dismiss();
                return;
            }
            case 12:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
