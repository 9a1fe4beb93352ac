/*
 * Closes a dialog on any click. The kind value picks a case, but each of the fifteen branches, the
 * default included, calls dismiss on the same dialog, so kind does not change the behaviour.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;

    /**
     * The dialog is dismissed rather than hidden, so it is removed from the window on the first
     * click.
     */
    public DialogDismissListener(Dialog picker, int kind) {
        this.kind = kind;
        this.dialog = picker;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                this.dialog.dismiss();
                break;
            case 1:
                this.dialog.dismiss();
                break;
            case 2:
                this.dialog.dismiss();
                break;
            case 3:
                this.dialog.dismiss();
                break;
            case 4:
                this.dialog.dismiss();
                break;
            case 5:
                this.dialog.dismiss();
                break;
            case 6:
                this.dialog.dismiss();
                break;
            case 7:
                this.dialog.dismiss();
                break;
            case 8:
                this.dialog.dismiss();
                break;
            case 9:
                this.dialog.dismiss();
                break;
            case 10:
                this.dialog.dismiss();
                break;
            case 11:
                this.dialog.dismiss();
                break;
            case 12:
                this.dialog.dismiss();
                break;
            case 13:
                this.dialog.dismiss();
                break;

            // Also catches negative values and any kind above 13.
            default:
                this.dialog.dismiss();
                break;
        }
    }
}
