/*
 * Countdown that writes the whole seconds left into the activity's up-next text on every tick.
 * When it runs out, it clicks the next-episode button as a user tap would.
 */
package ads.seriedetails;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;

import com.lorviria.android.ui.seriedetails.EpisodeDetailsActivity;

public class NextEpisodeTimer extends CountDownTimer {
    public final EpisodeDetailsActivity activity;

    public NextEpisodeTimer(EpisodeDetailsActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onTick(long millisUntilFinished) {
        // Integer division drops the remainder, so 4999 ms shows as "Up Next in : 4 s".
        activity.binding.upNextText.setText("Up Next in : " + (millisUntilFinished / 1000) + " s");
    }

    @Override
    public void onFinish() {
        // The binding is read when the timer ends, so it must still be set at that moment.
        activity.binding.nextEpisodeButton.performClick();
    }
}
