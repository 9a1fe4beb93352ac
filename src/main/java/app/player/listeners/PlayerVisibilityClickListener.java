/*
 * One click handler serves two player controls, chosen by kind. Kind 0 hides the extra overlay
 * panel. Any other value opens the player controller's speed dialog and then hides the bottom
 * sheet, so the sheet is already out of the way while the speed dialog shows.
 */
package app.player.listeners;

import android.view.View;

import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;

import player.PlayerController;

public final class PlayerVisibilityClickListener implements View.OnClickListener {
    public final EasyPlexMainPlayer player;
    public final int kind;

    public PlayerVisibilityClickListener(EasyPlexMainPlayer player, int index) {
        this.kind = index;
        this.player = player;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0: {
                BasePlayerActivity basePlayerActivity = this.player;
                int themeColor = EasyPlexMainPlayer.DEFAULT_FLAG;
                basePlayerActivity.binding.extraOverlayPanel.setVisibility(View.GONE);
                return;
            }
            default: {
                EasyPlexMainPlayer easyPlexMainPlayer = this.player;
                int i2 = EasyPlexMainPlayer.DEFAULT_FLAG;
                ((PlayerController) easyPlexMainPlayer.getPlayerController()).showSpeedDialog();
                // The sheet is hidden, not dismissed, so bottomSheetDialog keeps its reference;
                // the field must be non-null here or this throws.
                easyPlexMainPlayer.bottomSheetDialog.hide();
                return;
            }
        }
    }
}
