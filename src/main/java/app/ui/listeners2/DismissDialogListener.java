/*
 * Acts as a click handler that closes a dialog. The switch on kind has twenty-eight numbered
 * cases, 0 to 27, plus default, and all of them call dismiss on the same stored dialog, so
 * behaviour is identical for every kind.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

/**
 * OnClickListener that dismisses the associated dialog; the kind only tells the call sites apart.
 */
public final class DismissDialogListener implements View.OnClickListener {
    /**
     * Not validated: negative values and values above 27 simply land in default.
     */
    public final int kind;
    /**
     * Assigned once in the constructor and read at click time. A null dialog makes every branch
     * throw NullPointerException.
     */
    public final Dialog dialog;

    /**
     * Stores both arguments without checks; no work happens until onClick.
     */
    public DismissDialogListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    /**
     * Ignores the clicked view, so the dialog closes no matter which view fired.
     */
    @Override
    public void onClick(View v) {
        // Cases 5, 17, 18 and 23 to 27 read the field directly while the rest copy it into a local
        // first; the dialog reached is the same either way.
        switch (kind) {
            case 0: {
                Dialog dialog = this.dialog;
                dialog.dismiss();
                break;
            }
            case 1: {
                Dialog dialog = this.dialog;
                dialog.dismiss();
                break;
            }
            case 2: {
                Dialog dialog = this.dialog;
                dialog.dismiss();
                break;
            }
            case 3: {
                Dialog dialog = this.dialog;
                dialog.dismiss();
                break;
            }
            case 4: {
                Dialog dialog = this.dialog;
                dialog.dismiss();
                break;
            }
            case 5: {
                dialog.dismiss();
                break;
            }
            case 6: {
                Dialog dialog = this.dialog;
                dialog.dismiss();
                break;
            }
            case 7: {
                Dialog dialog = this.dialog;
                dialog.dismiss();
                break;
            }
            case 8: {
                Dialog dialog = this.dialog;
                dialog.dismiss();
                break;
            }
            case 9: {
                Dialog dialog = this.dialog;
                dialog.dismiss();
                break;
            }
            case 10: {
                Dialog dialog = this.dialog;
                dialog.dismiss();
                break;
            }
            case 11: {
                Dialog dialog = this.dialog;
                dialog.dismiss();
                break;
            }
            case 12: {
                Dialog dialog = this.dialog;
                dialog.dismiss();
                break;
            }
            case 13: {
                Dialog dialog = this.dialog;
                dialog.dismiss();
                break;
            }
            case 14: {
                Dialog dialog = this.dialog;
                dialog.dismiss();
                break;
            }
            case 15: {
                Dialog dialog = this.dialog;
                dialog.dismiss();
                break;
            }
            case 16: {
                Dialog dialog = this.dialog;
                dialog.dismiss();
                break;
            }
            case 17: {
                dialog.dismiss();
                break;
            }
            case 18: {
                dialog.dismiss();
                break;
            }
            case 19: {
                Dialog dialog = this.dialog;
                dialog.dismiss();
                break;
            }
            case 20: {
                Dialog dialog = this.dialog;
                dialog.dismiss();
                break;
            }
            case 21: {
                Dialog dialog = this.dialog;
                dialog.dismiss();
                break;
            }
            case 22: {
                Dialog dialog = this.dialog;
                dialog.dismiss();
                break;
            }
            case 23: {
                dialog.dismiss();
                break;
            }
            case 24: {
                dialog.dismiss();
                break;
            }
            case 25: {
                dialog.dismiss();
                break;
            }
            case 26: {
                dialog.dismiss();
                break;
            }
            case 27: {
                dialog.dismiss();
                break;
            }
            default: {
                // Covers any kind outside 0 to 27 with the same dismiss.
                dialog.dismiss();
                break;
            }
        }
    }
}
