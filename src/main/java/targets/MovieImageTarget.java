package targets;

import android.graphics.Bitmap;

import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.notifications.NotificationManager;

/** Posts the movie notification with the message's image. */
public class MovieImageTarget extends NotificationImageTarget {

    public final Media media;

    public MovieImageTarget(NotificationManager service, Bitmap[] holder, Media media, String title, String body) {
        super(service, holder, title, body);
        this.media = media;
    }

    @Override
    protected void show(Bitmap bitmap) {
        NotificationManager.showMovieNotification(service, bitmap, media, title, body);
    }
}
