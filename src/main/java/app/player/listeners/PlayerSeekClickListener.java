/*
 * Click handler with two behaviours by action code: 0 rewinds playback to the start and hides the
 * bottom sheet, and any other value hides the overlay panel.
 */
package app.player.listeners;

import android.view.View;

import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;

public final class PlayerSeekClickListener implements View.OnClickListener {
    public final int action;
    public final EasyPlexMainPlayer player;

    public PlayerSeekClickListener(EasyPlexMainPlayer player, int action) {
        this.action = action;
        this.player = player;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                EasyPlexMainPlayer activity = this.player;
                final int i = EasyPlexMainPlayer.DEFAULT_FLAG;

                // Seeks the activity's player to position 0 ms; nothing else about playback is
                // changed here.
                activity.player.seekTo(0L);
                activity.bottomSheetDialog.hide();
                break;
            default:
                BasePlayerActivity baseActivity = this.player;
                final int j = EasyPlexMainPlayer.DEFAULT_FLAG;

                baseActivity.binding.overlayPanel.setVisibility(View.GONE);
                break;
        }
    }
}
