package targets;

import android.graphics.Bitmap;

import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.notifications.NotificationManager;

/** Posts the serie notification with the message's image. */
public class SerieImageTarget extends NotificationImageTarget {

    public final Media media;

    public SerieImageTarget(NotificationManager service, Bitmap[] holder, Media media, String title, String body) {
        super(service, holder, title, body);
        this.media = media;
    }

    @Override
    protected void show(Bitmap bitmap) {
        NotificationManager.showSerieNotification(service, bitmap, media, title, body);
    }
}
