/*
 * Click handler dispatching on a fixed action code. Code 0 reloads the media data and hides the
 * bottom sheet, and 1 opens the genres spinner by simulating a click. Any other value closes the
 * next-episode panel and cancels the shared countdown timer.
 */
package app.player.listeners;

import android.os.CountDownTimer;
import android.view.View;

import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;

public final class PlayerControlClickListener2 implements View.OnClickListener {
    public final int action;
    public final EasyPlexMainPlayer player;

    public PlayerControlClickListener2(EasyPlexMainPlayer player, int action) {
        this.action = action;
        this.player = player;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                EasyPlexMainPlayer activity = this.player;
                final int i = EasyPlexMainPlayer.DEFAULT_FLAG;

                activity.loadMediaData();
                activity.bottomSheetDialog.hide();
                break;
            case 1:
                BasePlayerActivity baseActivity = this.player;
                int j = EasyPlexMainPlayer.DEFAULT_FLAG;

                // performClick opens the spinner as if tapped, so its own item-selected listener
                // handles the choice.
                baseActivity.binding.genresSpinner.performClick();
                break;
            default:
                EasyPlexMainPlayer timerOwner = this.player;
                final int k = EasyPlexMainPlayer.DEFAULT_FLAG;

                timerOwner.binding.nextEpisodeLayout.setVisibility(View.GONE);
                CountDownTimer countDownTimer = timerOwner.countdownTimer;
                // The null check covers a timer that has already finished or been cancelled by
                // another listener.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    timerOwner.countdownTimer = null;
                }
                break;
        }
    }
}
