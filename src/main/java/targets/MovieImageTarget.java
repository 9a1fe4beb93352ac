/*
 * Keeps the movie item and texts until the picture is delivered, then hands everything to
 * NotificationManager.showMovieNotification.
 */
package targets;

import android.graphics.Bitmap;

import com.lorviria.android.ui.notifications.NotificationManager;

import com.lorviria.android.data.local.entity.Media;

/** Posts the movie notification with the loaded picture. */
public class MovieImageTarget extends NotificationImageTarget {

    public final Media media;
    public final String title;
    public final String body;

    public MovieImageTarget(NotificationManager service, Bitmap[] holder, Media media, String title, String body) {
        super(service, holder);
        this.media = media;
        this.title = title;
        this.body = body;
    }

    @Override
    protected void post(Bitmap bitmap) {
        // The bitmap may be the placeholder after a failed load; it is forwarded unchanged either
        // way.
        NotificationManager.showMovieNotification(service, bitmap, media, title, body);
    }
}
