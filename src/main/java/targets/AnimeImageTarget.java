package targets;

import android.graphics.Bitmap;

import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.notifications.NotificationManager;

/** Posts the anime notification with the message's image. */
public class AnimeImageTarget extends NotificationImageTarget {

    public final Media media;

    public AnimeImageTarget(NotificationManager service, Bitmap[] holder, Media media, String title, String body) {
        super(service, holder, title, body);
        this.media = media;
    }

    @Override
    protected void show(Bitmap bitmap) {
        NotificationManager.showAnimeNotification(service, bitmap, media, title, body);
    }
}
