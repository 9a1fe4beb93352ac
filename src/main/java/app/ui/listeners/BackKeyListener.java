/*
 * Handles key events for an AddDownloadDialog. It consumes every back-key event but calls the
 * dialog's handleBackPressed only for the key-down one. All other keys are passed through
 * unhandled.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;

import app.ui.dialogs.DialogResult;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
    public final AddDownloadDialog owner;

    public BackKeyListener(AddDownloadDialog scrollChangedListener) {
        this.owner = scrollChangedListener;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        AddDownloadDialog scrollChangedListener = this.owner;
        // 4 is the back key; it is consumed for both down and up events
        if (keyCode != 4) {
            return false;
        }
        // Action 0 is key-down. The matching key-up is swallowed here, so one press calls the
        // handler exactly once.
        if (keyEvent.getAction() != 0) {
            return true;
        }
        new Intent();
        DialogResult result = DialogResult.BACK;
        scrollChangedListener.handleBackPressed();
        return true;
    }
}
