/*
 * A click handler for two account rows, chosen by mode. Mode 0 opens LoginActivity. Any other mode
 * logs out: it clears the stored auth, token, settings and status, the history, the app cache and
 * the my-list store, then restarts at SplashActivity.
 */
package app.settings.listener;

import android.content.Intent;
import android.view.View;

import com.lorviria.android.ui.login.LoginActivity;
import com.lorviria.android.ui.settings.SettingsActivity;
import com.lorviria.android.ui.splash.SplashActivity;

public final class SettingsActionClickListener implements View.OnClickListener {
    public final int mode;
    public final SettingsActivity activity;

    public SettingsActionClickListener(SettingsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                activity.startActivity(new Intent(activity, LoginActivity.class));
                break;
            default:
                // Every store is cleared before SplashActivity starts, so it sees the emptied
                // state. finish() removes settings from the back stack, so back cannot return to
                // it.
                activity.authManager.clear();
                activity.tokenManager.clear();
                activity.settingsManager.clear();
                activity.statusManager.clear();
                activity.mediaRepository.clearHistory();
                SettingsActivity.clearCache(activity);
                activity.mediaRepository.clearMyList();
                activity.startActivity(new Intent(activity, SplashActivity.class));
                activity.finish();
                break;
        }
    }
}
