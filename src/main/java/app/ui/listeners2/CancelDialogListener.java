/*
 * Dismisses the dialog it was built with when the clicked view fires. Every branch of the switch,
 * default included, performs the same dismiss, so the kind value never changes behaviour.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

public final class CancelDialogListener implements View.OnClickListener {
    /**
     * Read only by the switch. Any int is accepted, and values outside 0 to 13 fall into default.
     */
    public final int kind;
    /**
     * Must be non-null when the click arrives, since each branch calls dismiss on it without a
     * check.
     */
    public final Dialog dialog;

    public CancelDialogListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Some branches copy the field into a local and others read it directly; both reach the
        // same Dialog instance.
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
                Dialog dialog = this.dialog;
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
                dialog.dismiss();
                break;
            }
            case 10: {
                Dialog dialog = this.dialog;
                dialog.dismiss();
                break;
            }
            case 11: {
                dialog.dismiss();
                break;
            }
            case 12: {
                dialog.dismiss();
                break;
            }
            case 13: {
                dialog.dismiss();
                break;
            }
            default: {
                // Negative kinds and kinds above 13 end here with the same dismiss as the numbered
                // cases.
                dialog.dismiss();
                break;
            }
        }
    }
}
