/*
 * Keeps the series item and texts until the picture is delivered, then hands everything to
 * NotificationManager.showSerieNotification.
 */
package targets;

import android.graphics.Bitmap;

import com.lorviria.android.ui.notifications.NotificationManager;

import com.lorviria.android.data.local.entity.Media;

/** Posts the series notification with the loaded picture. */
public class SerieImageTarget extends NotificationImageTarget {

    public final Media media;
    public final String title;
    public final String body;

    public SerieImageTarget(NotificationManager service, Bitmap[] holder, Media media, String title, String body) {
        super(service, holder);
        this.media = media;
        this.title = title;
        this.body = body;
    }

    @Override
    protected void post(Bitmap bitmap) {
        // The bitmap may be the placeholder after a failed load; it is forwarded unchanged either
        // way.
        NotificationManager.showSerieNotification(service, bitmap, media, title, body);
    }
}
