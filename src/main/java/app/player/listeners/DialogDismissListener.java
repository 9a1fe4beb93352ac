/*
 * Clears the player's bottomSheetDialog reference when the dialog it is attached to closes, so the
 * activity no longer holds that dialog.
 */
package app.player.listeners;

import android.content.DialogInterface;

import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final EasyPlexMainPlayer player;



    public DialogDismissListener(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        player.bottomSheetDialog = null;
    }
}
