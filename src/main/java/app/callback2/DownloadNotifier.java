/*
 * Turns a download's info into a tagged notification. buildTag maps the status code to a type and
 * a tag, getTagType reads the type back from a tag, and show posts the notification and records it
 * in entries. The tag carries the type, so when a download moves to another type, show cancels the
 * old tagged notification before posting the new one. entries maps each download id to its last
 * tag and post time. shouldShow is false only for type 3.
 */
package app.callback2;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.util.ArrayMap;

import androidx.core.app.NotificationCompat;

import com.lorviria.android.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.lorviria.android.ui.downloadmanager.core.model.data.entity.InfoAndPieces;

import java.util.UUID;

import disposables.DisposableGroup;

/**
 * Shows one notification per download, tagged "type:id". Types: 1 running, 2 waiting or paused,
 * 3 pending (not shown; the notifier starts it), 4 finished, 5 failed.
 */
public class DownloadNotifier extends DownloadCoordinator {
    public static final String CHANNEL_ID = "downloads";

    /**
     * Remembers the tag a download's notification was posted under, and when, in elapsedRealtime
     * milliseconds.
     */
    public static final class NotificationEntry {
        public final String tag;
        public final long updatedAt;

        public NotificationEntry(String tag, long updatedAt) {
            this.tag = tag;
            this.updatedAt = updatedAt;
        }
    }

    public final Context context;
    public final NotificationManager notificationManager;
    public final ArrayMap<UUID, NotificationEntry> entries = new ArrayMap<>();
    public final DisposableGroup disposables = new DisposableGroup();

    public DownloadNotifier(Context context) {
        super(context);
        // Keeps the application context when there is one, so the notifier does not hold on to an
        // activity.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.notificationManager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from Android O on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, "Downloads", NotificationManager.IMPORTANCE_LOW));
        }
    }

    /** The tag of the download's notification, or null for a status that has none. */
    public static String buildTag(DownloadInfo info) {
        // For example, status 192 gives "1:" plus the id, 201 gives type 4 and 404 gives type 5,
        // while a code such as 100 returns null.
        int code = info.statusCode;
        int type;
        if (code == 192) {
            type = 1;
        } else if (code == 193 || code == 194 || code == 195) {
            type = 2;
        } else if (code == 190) {
            type = 3;
        } else if (code >= 200 && code < 300) {
            type = 4;
        } else if (code >= 400 && code < 600) {
            type = 5;
        } else {
            return null;
        }
        return type + ":" + info.id;
    }

    /**
     * Parses the digits before the first colon, so "4:..." gives 4; a tag without a colon makes
     * substring throw.
     */
    public static int getTagType(String tag) {
        return Integer.parseInt(tag.substring(0, tag.indexOf(':')));
    }

    public boolean shouldShow(int type) {
        return type != 3;
    }

    public void show(InfoAndPieces item, NotificationEntry entry, String tag, int type) {
        DownloadInfo info = item.info;
        // The notification id is always 0, so the tag alone tells notifications apart, and an old
        // tag stays posted unless it is cancelled here.
        if (entry != null && !entry.tag.equals(tag)) {
            notificationManager.cancel(entry.tag, 0);
        }
        // setOnlyAlertOnce keeps repeated progress updates on one tag from alerting again; only
        // running downloads are ongoing, and finished or failed ones cancel when tapped.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setContentTitle(info.fileName)
                .setOnlyAlertOnce(true)
                .setSmallIcon(type == 1 ? android.R.drawable.stat_sys_download : android.R.drawable.stat_sys_download_done)
                .setOngoing(type == 1)
                .setAutoCancel(type >= 4);
        if (type == 1) {
            // A totalBytes of zero or less gives an indeterminate bar; otherwise the division
            // truncates, so 999 of 1000 bytes shows 99.
            boolean known = info.totalBytes > 0;
            builder.setProgress(100, known ? (int) (info.downloadedBytes * 100 / info.totalBytes) : 0, !known);
        } else if (type == 5) {
            // Only failed downloads show the status message as text.
            builder.setContentText(info.statusMsg);
        }
        notificationManager.notify(tag, 0, builder.build());
        // Recorded after notify, so the next show for this id compares against the tag that is
        // actually posted.
        entries.put(info.id, new NotificationEntry(tag, SystemClock.elapsedRealtime()));
    }
}
