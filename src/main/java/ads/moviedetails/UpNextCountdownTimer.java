/*
 * Counts down, showing the remaining seconds on the up-next label, then presses the activity's
 * play button when time runs out so its click handling runs.
 */
package ads.moviedetails;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;

import com.lorviria.android.ui.moviedetails.MovieNotificationLaunchActivity;

public class UpNextCountdownTimer extends CountDownTimer {

    public final MovieNotificationLaunchActivity activity;

    public UpNextCountdownTimer(MovieNotificationLaunchActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onTick(long l) {
        // Milliseconds left are truncated to whole seconds, so 4500 ms shows "Up Next in : 4 s".
        activity.binding.upNextText.setText(new StringBuilder("Up Next in : ").append(l / 1000L).append(" s").toString());
    }

    @Override
    public void onFinish() {
        activity.binding.playButton.performClick();
    }
}
