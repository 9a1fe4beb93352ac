/*
 * Routes a click to one of two launcher methods with the stored download and key, then hides the
 * picker. Kind 0 calls playLocal and any other value calls playExternal.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.lorviria.android.data.local.entity.Download;

public final class DownloadActionListener implements View.OnClickListener {
    public final int kind;
    public final ExternalPlayerLauncher owner;
    public final Download download;
    public final String key;
    public final Dialog dialog;

    public DownloadActionListener(ExternalPlayerLauncher owner, Download download, String key, Dialog picker, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.download = download;
        this.key = key;
        this.dialog = picker;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // The dialog is hidden only after the call returns, so an exception from the
                // launcher leaves the picker on screen.
                owner.playLocal(this.download, this.key);
                this.dialog.hide();
                break;

            // Any non-zero kind ends up here.
            default:
                owner.playExternal(this.download, this.key);
                this.dialog.hide();
                break;
        }
    }
}
