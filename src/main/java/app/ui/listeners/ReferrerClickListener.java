/*
 * Handles two add-download dialog buttons. Selector 0 opens the clipboard dialog under the URL
 * tag, and any other selector closes the dialog without starting a download.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import app.ui.dialogs.DialogResult;

public final class ReferrerClickListener implements View.OnClickListener {

    public final AddDownloadDialog target;

    public final int selector;

    public ReferrerClickListener(AddDownloadDialog target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (selector) {
            case 0:
                // Same method as DialogClickDispatcher case 0, but with the url_clipboard_dialog
                // tag.
                target.showClipboardDialog("url_clipboard_dialog");
                break;
            default: {
                new Intent();
                DialogResult result = DialogResult.CANCEL;
                target.close();
                break;
            }
        }
    }
}
