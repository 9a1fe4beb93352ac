/*
 * Click handler whose behaviour is picked by an action code fixed at construction. Code 0 hides
 * the overlay panel. Any other code hides the next-episode panel and cancels the shared countdown
 * so its finish step does not run.
 */
package app.player.listeners;

import android.os.CountDownTimer;
import android.view.View;

import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;

public final class PlayerClickListener implements View.OnClickListener {
    public final int action;
    public final EasyPlexMainPlayer player;

    public PlayerClickListener(EasyPlexMainPlayer player, int action) {
        this.action = action;
        this.player = player;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                EasyPlexMainPlayer activity = this.player;
                int i = EasyPlexMainPlayer.DEFAULT_FLAG;

                activity.binding.overlayPanel.setVisibility(View.GONE);
                break;
            default:
                EasyPlexMainPlayer timerOwner = this.player;
                int k = EasyPlexMainPlayer.DEFAULT_FLAG;

                timerOwner.binding.nextEpisodeLayout.setVisibility(View.GONE);
                CountDownTimer countDownTimer = timerOwner.countdownTimer;
                // The field is nulled after cancelling so the timer's own finish check and the
                // other listeners see no active countdown.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    timerOwner.countdownTimer = null;
                }
                break;
        }
    }
}
