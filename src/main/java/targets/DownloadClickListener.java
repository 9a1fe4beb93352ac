/*
 * Keeps the message's title and body until the picture arrives, then hands them with it to
 * NotificationManager.showSplashNotification.
 */
package targets;

import android.graphics.Bitmap;

import com.lorviria.android.ui.notifications.NotificationManager;

/** Posts a custom message's notification, which opens the app, with the loaded picture. */
public class DownloadClickListener extends NotificationImageTarget {

    public final String title;
    public final String body;

    public DownloadClickListener(NotificationManager service, Bitmap[] holder, String title, String body) {
        super(service, holder);
        this.title = title;
        this.body = body;
    }

    @Override
    protected void post(Bitmap bitmap) {
        // Unlike the media targets, no media item is passed; only the texts and the picture go
        // along.
        NotificationManager.showSplashNotification(service, bitmap, title, body);
    }
}
