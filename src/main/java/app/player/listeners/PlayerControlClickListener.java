/*
 * One click handler serves three player controls, chosen by the kind fixed at construction. Kind 0
 * opens the player chooser and then hides the bottom sheet. Kind 1 hides the overlay panel. Any
 * other value opens the genre spinner as if it had been tapped.
 */
package app.player.listeners;

import android.view.View;

import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;

public final class PlayerControlClickListener implements View.OnClickListener {
    public final EasyPlexMainPlayer player;
    public final int kind;

    public PlayerControlClickListener(EasyPlexMainPlayer player, int index) {
        this.kind = index;
        this.player = player;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0: {
                EasyPlexMainPlayer easyPlexMainPlayer = this.player;
                int themeColor = EasyPlexMainPlayer.DEFAULT_FLAG;
                easyPlexMainPlayer.showPlayerChooser();
                // hide() keeps the dialog instance and does not fire an on-dismiss listener, so
                // bottomSheetDialog stays set afterwards; it must be non-null when this control is
                // clicked, or the call throws.
                easyPlexMainPlayer.bottomSheetDialog.hide();
                return;
            }
            case 1: {
                BasePlayerActivity basePlayerActivity = this.player;
                int i2 = EasyPlexMainPlayer.DEFAULT_FLAG;
                basePlayerActivity.binding.overlayPanel.setVisibility(View.GONE);
                return;
            }
            default: {
                BasePlayerActivity basePlayerActivity2 = this.player;
                int i3 = EasyPlexMainPlayer.DEFAULT_FLAG;
                basePlayerActivity2.binding.genreSpinner.performClick();
                return;
            }
        }
    }
}
