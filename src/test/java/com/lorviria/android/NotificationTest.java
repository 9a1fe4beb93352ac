/*
 * Robolectric tests that feed data messages straight into the app's messaging service and read
 * back what reaches the system notification manager. Each round clears the posted notifications
 * and sends one message. It then polls the shadow notification manager, settling the looper
 * between looks, since posting happens after work the test cannot wait on directly. The
 * notification's content intent is then checked, taking its last saved intent as the screen the
 * tap opens. The replacement server comes from BackendTest.
 */
package com.lorviria.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.messaging.RemoteMessage;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.animes.AnimeDetailsActivity;
import com.lorviria.android.ui.moviedetails.MovieDetailsActivity;
import com.lorviria.android.ui.notifications.NotificationManager;
import com.lorviria.android.ui.seriedetails.EpisodeDetailsActivity;
import com.lorviria.android.ui.seriedetails.SerieDetailsActivity;
import com.lorviria.android.ui.splash.SplashActivity;
import com.lorviria.android.ui.streaming.StreamingetailsActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 43: a data message of each type posts a notification whose intent opens the type's screen. */
@RunWith(RobolectricTestRunner.class)
public class NotificationTest extends BackendTest {

    @Test
    public void eachMessageTypePostsANotificationThatOpensItsScreen() throws Exception {
        // The app's own NotificationManager is a service, not the system one below; it is created
        // but never started, and onMessageReceived is called on it directly.
        NotificationManager service = Robolectric.buildService(NotificationManager.class).create().get();
        // The system notification manager, whose Robolectric shadow keeps every notification
        // posted through it.
        android.app.NotificationManager shown = ApplicationProvider.getApplicationContext().getSystemService(android.app.NotificationManager.class);
        // Parallel arrays: screens[i] is the activity expected for types[i], so "3" must open
        // AnimeDetailsActivity and both episode types EpisodeDetailsActivity; null marks the link
        // type, which must open a web address instead.
        String[] types = {"0", "1", "2", "3", "episode", "episode_anime", "custom", "link"};
        Class<?>[] screens = {MovieDetailsActivity.class, SerieDetailsActivity.class, StreamingetailsActivity.class,
                AnimeDetailsActivity.class, EpisodeDetailsActivity.class, EpisodeDetailsActivity.class, SplashActivity.class, null};
        for (int i = 0; i < types.length; i++) {
            // Cleared each round so posted.get(0) below is this type's notification, not one left
            // from an earlier type.
            shown.cancelAll();
            Map<String, String> data = new HashMap<>();
            data.put("type", types[i]);
            data.put("tmdb", "9001");
            data.put("title", "New: Night Run");
            data.put("message", "Watch it tonight");
            data.put("image", server.baseUrl() + "images/poster.png");
            // Only the link type carries a link, a page on the replacement server.
            if (screens[i] == null) {
                data.put("link", server.baseUrl() + "pages/news");
            }
            service.onMessageReceived(new RemoteMessage.Builder("app@fcm.googleapis.com").setData(data).build());
            List<Notification> posted = shadowOf(shown).getAllNotifications();
            // Waits at most 100 settle rounds, about five seconds of sleep, and stops as soon as
            // anything is posted.
            for (int round = 0; round < 100 && posted.isEmpty(); round++) {
                Screens.settle(1);
                posted = shadowOf(shown).getAllNotifications();
            }
            assertFalse("nothing posted for " + types[i], posted.isEmpty());
            Notification notification = posted.get(0);
            assertEquals("New: Night Run", notification.extras.getString(Notification.EXTRA_TITLE));
            // A content intent may hold a stack of intents; the last one is the screen the tap
            // ends on, with any earlier ones beneath it.
            Intent[] opens = shadowOf(notification.contentIntent).getSavedIntents();
            Intent open = opens[opens.length - 1];
            if (screens[i] == null) {
                // The link type opens an ACTION_VIEW intent whose data is the link, not an
                // activity of the app.
                assertEquals(Intent.ACTION_VIEW, open.getAction());
                assertEquals(server.baseUrl() + "pages/news", open.getDataString());
            } else {
                // The type is the assertion message, so a failure names the type whose screen was
                // wrong.
                assertEquals(types[i], screens[i].getName(), open.getComponent().getClassName());
            }
        }
    }

    @Test
    public void aLaterMovieNotificationOpensItsOwnMovie() throws Exception {
        NotificationManager service = Robolectric.buildService(NotificationManager.class).create().get();
        android.app.NotificationManager shown = ApplicationProvider.getApplicationContext().getSystemService(android.app.NotificationManager.class);
        for (String tmdb : new String[] {"9001", "9002"}) {
            shown.cancelAll();
            Map<String, String> data = new HashMap<>();
            data.put("type", "0");
            data.put("tmdb", tmdb);
            data.put("title", "New: " + tmdb);
            data.put("image", server.baseUrl() + "images/poster.png");
            service.onMessageReceived(new RemoteMessage.Builder("app@fcm.googleapis.com").setData(data).build());
            List<Notification> posted = shadowOf(shown).getAllNotifications();
            for (int round = 0; round < 100 && posted.isEmpty(); round++) {
                Screens.settle(1);
                posted = shadowOf(shown).getAllNotifications();
            }
            Intent[] opens = shadowOf(posted.get(0).contentIntent).getSavedIntents();
            // The movie screen's intent holds a Media parcelable under the key "movie"; its tmdb
            // id must match this round's message.
            assertEquals(tmdb, ((Media) opens[opens.length - 1].getParcelableExtra("movie")).getTmdbId());
        }
    }
}
