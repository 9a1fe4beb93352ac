/*
 * Keeps the anime item and texts until Glide delivers the picture, then has NotificationManager
 * build and post the anime notification.
 */
package targets;

import android.graphics.Bitmap;

import com.lorviria.android.ui.notifications.NotificationManager;

import com.lorviria.android.data.local.entity.Media;

/** Posts the anime notification with the loaded picture. */
public class AnimeImageTarget extends NotificationImageTarget {

    public final Media media;
    public final String title;
    public final String body;

    public AnimeImageTarget(NotificationManager service, Bitmap[] holder, Media media, String title, String body) {
        super(service, holder);
        this.media = media;
        this.title = title;
        this.body = body;
    }

    @Override
    protected void post(Bitmap bitmap) {
        // The bitmap may be the placeholder after a failed load; this class cannot tell the two
        // apart.
        NotificationManager.showAnimeNotification(service, bitmap, media, title, body);
    }
}
