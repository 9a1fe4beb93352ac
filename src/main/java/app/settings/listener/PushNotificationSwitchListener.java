/*
 * Keeps the push switch and the messaging topic in step. Each change stores
 * "switch_push_notification" and subscribes to or unsubscribes from the "/topics/all" Firebase
 * topic.
 */
package app.settings.listener;

import android.widget.CompoundButton;

import com.lorviria.android.ui.settings.SettingsActivity;
import com.google.firebase.messaging.FirebaseMessaging;

public final class PushNotificationSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsActivity activity;

    public PushNotificationSwitchListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean _checked) {
        if (_checked) {
            activity.editor.putBoolean("switch_push_notification", true).apply();
            // The topic calls run asynchronously and their results are not observed, so the stored
            // flag changes even if the topic request fails.
            FirebaseMessaging.getInstance().subscribeToTopic("/topics/all");
        } else {
            activity.editor.putBoolean("switch_push_notification", false).apply();
            FirebaseMessaging.getInstance().unsubscribeFromTopic("/topics/all");
        }
    }
}
