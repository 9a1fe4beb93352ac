/*
 * One stateless instance serves every dialog; onClick ignores which button was pressed and only
 * dismisses.
 */
package hostresolver;

import android.content.DialogInterface;

/** Closes the host-links dialog without a choice. */
public final class DismissClickListener implements DialogInterface.OnClickListener {
    public static final DismissClickListener INSTANCE = new DismissClickListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
