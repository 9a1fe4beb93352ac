/*
 * Builds and posts the link notification itself rather than through NotificationManager. It wraps
 * a view intent for the link in a pending intent, shows the delivered bitmap in big-picture style
 * and creates the channel on demand.
 */
package targets;

import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import com.lorviria.android.R;
import com.lorviria.android.ui.notifications.NotificationManager;

import app.ui.ViewUtils2;

/**
 * Posts a link message's notification with the loaded picture: a tap opens the link, as the
 * notification of a link message without a picture does.
 */
public class LinkImageTarget extends NotificationImageTarget {

    public final String title;
    public final String body;
    public final String link;

    public LinkImageTarget(NotificationManager service, Bitmap[] holder, String title, String body, String link) {
        super(service, holder);
        this.title = title;
        this.body = body;
        this.link = link;
    }

    @Override
    protected void post(Bitmap bitmap) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(service.getApplicationContext());
        stackBuilder.addNextIntentWithParentStack(intent);
        // Request code 0 serves every link, and the pending intents differ by the link's data uri.
        // Android 12 and up require an explicit mutability flag, so only FLAG_IMMUTABLE is passed
        // there.
        PendingIntent pendingIntent = stackBuilder.getPendingIntent(0,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);

        // This channel id must match the one created below, or on Android 8 and up the
        // notification is not shown.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(service, "CHANNEL_ID");
        builder.setSmallIcon(R.drawable.notification_smal_size);
        builder.setContentTitle(title);
        builder.setContentText(body);
        builder.setAutoCancel(true);
        builder.setSound(service.soundUri);
        builder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap));
        builder.setContentIntent(pendingIntent);

        android.app.NotificationManager manager =
                (android.app.NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Runs on every post; re-creating an existing channel only updates its name.
            manager.createNotificationChannel(new NotificationChannel("CHANNEL_ID",
                    service.settings.getSettings().getChannelName(), android.app.NotificationManager.IMPORTANCE_DEFAULT));
        }
        // With notify mode 1, each post takes an id from generateId; otherwise id 0 is reused, so
        // each new notification replaces the last.
        manager.notify(service.settings.getSettings().getNotifyMode() == 1 ? ViewUtils2.generateId(2) : 0, builder.build());
    }
}
