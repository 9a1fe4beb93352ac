/*
 * Holds a series episode item and its texts, and on delivery passes them with the picture to
 * showEpisodeNotification.
 */
package targets;

import android.graphics.Bitmap;

import com.lorviria.android.ui.notifications.NotificationManager;

import com.lorviria.android.data.model.episode.LatestEpisodes;

/** Posts the series episode notification with the loaded picture. */
public class MediaClickListener extends NotificationImageTarget {

    public final LatestEpisodes episode;
    public final String title;
    public final String body;

    public MediaClickListener(NotificationManager service, Bitmap[] holder, LatestEpisodes episode, String title, String body) {
        super(service, holder);
        this.episode = episode;
        this.title = title;
        this.body = body;
    }

    @Override
    protected void post(Bitmap bitmap) {
        // Receives either the loaded picture or, after a failed load, the placeholder, and
        // forwards it unchanged.
        NotificationManager.showEpisodeNotification(service, bitmap, episode, title, body);
    }
}
