/*
 * Click handler with four behaviours chosen by the action code. Code 0 opens the track selection
 * dialog and hides the bottom sheet, 1 clicks the options view and 2 hides the info panel. Any
 * other value closes the next-episode panel and stops the shared countdown.
 */
package app.player.listeners;

import android.os.CountDownTimer;
import android.view.View;

import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;

public final class PlayerHideClickListener implements View.OnClickListener {
    public final int action;
    public final EasyPlexMainPlayer player;

    public PlayerHideClickListener(EasyPlexMainPlayer player, int action) {
        this.action = action;
        this.player = player;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                EasyPlexMainPlayer activity = this.player;
                int i = EasyPlexMainPlayer.DEFAULT_FLAG;

                // The track dialog is opened before the sheet is hidden.
                activity.showTrackSelectionDialog();
                activity.bottomSheetDialog.hide();
                break;
            case 1:
                BasePlayerActivity baseActivity = this.player;
                int j = EasyPlexMainPlayer.DEFAULT_FLAG;

                // Routes through the options view's own click handler instead of opening options
                // directly.
                baseActivity.binding.optionsView.performClick();
                break;
            case 2:
                BasePlayerActivity panelOwner = this.player;
                int k = EasyPlexMainPlayer.DEFAULT_FLAG;

                panelOwner.binding.infoPanel.setVisibility(View.GONE);
                break;
            default:
                EasyPlexMainPlayer timerOwner = this.player;
                int l = EasyPlexMainPlayer.DEFAULT_FLAG;

                timerOwner.binding.nextEpisodeLayout.setVisibility(View.GONE);
                CountDownTimer countDownTimer = timerOwner.countdownTimer;
                // Cancel, then clear, so a later click or the timer's finish step finds no timer
                // to act on.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    timerOwner.countdownTimer = null;
                }
                break;
        }
    }
}
