package tasks;

import android.content.Intent;

import com.lorviria.android.ui.base.BaseActivity;
import com.lorviria.android.ui.splash.SplashActivity;

/**
 * Delayed steps of a screen; {@code kind} selects the step. Kind 5: the splash hands off to the
 * main screen and finishes.
 */
public final class DelayedTask implements Runnable {

    public final Object target;
    public final int kind;

    public DelayedTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 5) {
            SplashActivity splashActivity = (SplashActivity) target;
            splashActivity.startActivity(new Intent(splashActivity, BaseActivity.class));
            splashActivity.finish();
        }
    }
}
