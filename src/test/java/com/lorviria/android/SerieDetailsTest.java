/*
 * Drives the series screen in Robolectric against the test backend, always reaching it the way a
 * user does: splash, home shell, then a tap on the Signal Hill title, through openSignalHill.
 * Screens helpers tap views, run the main looper and collect on-screen or dialog texts until a
 * condition holds. The intent each tap starts is read back to check where it leads. Tests that
 * need other backend settings change them before opening the screen and put them back in a finally
 * block. playFirstEpisodeOnItsFirstServer holds the play steps shared by the free-episode and
 * external-player tests.
 */
package com.lorviria.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.messaging.RemoteMessage;
import com.lorviria.android.ui.base.BaseActivity;
import com.lorviria.android.ui.notifications.NotificationManager;
import com.lorviria.android.ui.seriedetails.EpisodeDetailsActivity;
import com.lorviria.android.ui.seriedetails.SerieDetailsActivity;

import java.util.List;
import java.util.Map;

import ads.seriedetails.DownloadRemovalTask;
import playback.PlaybackRequest;
import app.ui.ViewUtils2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 16, 17 and 19: a series from the home feed, its seasons and episodes; an episode's download and play; a new-episode notification. */
@RunWith(RobolectricTestRunner.class)
public class SerieDetailsTest extends BackendTest {

    @Test
    public void seriesFromTheHomeFeedShowsItsSeasonsAndEpisodes() throws Exception {
        SerieDetailsActivity details = openSignalHill();
        // Waits for a text that shows up late, so the texts checked below come from a screen whose
        // requests have already answered.
        List<String> texts = Screens.textsWhen(details, t -> t.contains("Office Hours"));
        assertTrue(texts.toString(), texts.containsAll(List.of("A small-town radio station uncovers a mystery.", "7.9",
                "2022", "Ada Brook", "Season 1", "1 - Static", "2 - Feedback")));
        // Selecting position 1 of sortSpinner swaps the episode list; the check needs the new
        // first episode present and the old one absent, so a list that was only appended to would
        // fail.
        details.binding.sortSpinner.setSelection(1);
        texts = Screens.textsWhen(details, t -> t.contains("1 - Relay"));
        assertTrue(texts.toString(), texts.contains("1 - Relay") && !texts.contains("1 - Static"));
        // The licence flag keeps its default: the screen closes once the related titles arrive.
        assertTrue(details.isFinishing());
    }

    /** Job 17: an episode's download offers its servers; its play stops at the watch-an-ad gate (no ad ever rewards). */
    @Test
    public void episodeDownloadOffersServersAndPlayStopsAtTheAdGate() throws Exception {
        SerieDetailsActivity details = openSignalHill();
        Screens.textsWhen(details, t -> t.contains("1 - Static"));
        // The first row's view holder is cast to its own type to reach its card, download and play
        // buttons; findViewHolderForAdapterPosition gives null for a row not yet laid out, so the
        // wait above must come first.
        DownloadRemovalTask.ItemViewCallback row = (DownloadRemovalTask.ItemViewCallback)
                details.binding.recyclerView.findViewHolderForAdapterPosition(0);
        // The episode's card opens its resume dialog.
        Screens.tap(row.binding.cardView);
        // Checked before dismissing, because getLatestDialog returns only the newest dialog and
        // the download dialog would take its place.
        assertTrue(Screens.dialogTexts().toString(), Screens.dialogTexts().contains("Static"));
        ShadowDialog.getLatestDialog().dismiss();
        // The storage permission is granted on the shadow application before the download tap, and
        // the test expects the server list to follow that tap directly.
        shadowOf(details.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Screens.tap(row.binding.downloadEpisode);
        Screens.settle(2);
        AlertDialog servers = (AlertDialog) ShadowDialog.getLatestDialog();
        // The list adapter's first item is the first server's label as the dialog shows it.
        assertEquals("Server 1 - English", servers.getListView().getAdapter().getItem(0));
        servers.dismiss();

        // The watch-to-unlock flag is still 1 here, so play leads to the ad gate and not to the
        // server list.
        Screens.tap(row.binding.miniPlay);
        Screens.settle(2);
        List<String> gate = Screens.dialogTexts();
        assertTrue(gate.toString(), gate.contains("Watch an ad"));
        Screens.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Watch an ad");
        // No ad ever rewards, so the gate's button starts no activity and nextStarted returns
        // null.
        assertNull(Screens.nextStarted(details));
    }

    /** Job 17: with watch-to-unlock off, a free episode's play offers its servers; the first opens the player on its stream. */
    @Test
    public void freeEpisodePlaysTheChosenServerInThePlayer() throws Exception {
        // The flag is set to 0 before the screen opens, so play skips the ad gate and goes
        // straight to the server list.
        server.settings().addProperty("wach_ads_to_unlock", 0);
        try {
            SerieDetailsActivity details = playFirstEpisodeOnItsFirstServer();
            Intent play = Screens.nextStarted(details);
            assertEquals(ViewUtils2.PLAYER_ACTIVITY, play.getComponent().getClassName());
            // The player receives a serialized PlaybackRequest under PLAYER_KEY; its url must be
            // the backend's stream for the chosen server.
            PlaybackRequest request = (PlaybackRequest) play.getExtras().getSerializable(ViewUtils2.PLAYER_KEY);
            assertEquals(server.baseUrl() + "media/vod.m3u8", request.url);
            assertEquals("S01E1 : Static", request.title);
            assertEquals("the free series' premium flag, as the player reads it", "0", request.details[8]);
            assertEquals("the episode's name, as the player reads it", "Static", request.details[4]);
        } finally {
            // Runs even when an assertion fails, so whatever reads the settings afterwards sees 1
            // again.
            server.settings().addProperty("wach_ads_to_unlock", 1);
        }
    }

    /** Job 17: with the external players on ("vlc" 1), the chosen server offers them; VLC is sent the episode's stream. */
    @Test
    public void externalPlayerChoiceSendsTheEpisodeStream() throws Exception {
        server.settings().addProperty("wach_ads_to_unlock", 0);
        // With "vlc" at 1, choosing a server opens a player picker instead of starting the player
        // screen.
        server.settings().addProperty("vlc", 1);
        try {
            SerieDetailsActivity details = playFirstEpisodeOnItsFirstServer();
            // The latest dialog after the server choice is that picker, and it holds the vlc
            // button.
            Dialog players = ShadowDialog.getLatestDialog();
            Screens.tap(players.findViewById(R.id.vlc));
            Intent chooser = Screens.nextStarted(details);
            // The player is reached through a chooser, whose EXTRA_INTENT wraps the VIEW intent
            // that carries the stream and its title.
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(server.baseUrl() + "media/vod.m3u8", view.getDataString());
            assertEquals("Static", view.getStringExtra("title"));
            // Choosing a player must also close the picker.
            assertFalse(players.isShowing());
        } finally {
            server.settings().addProperty("wach_ads_to_unlock", 1);
            // Both flags go back to their earlier values even when an assertion fails.
            server.settings().addProperty("vlc", 0);
        }
    }

    /** Job 19: a new-episode notification opens the episode, asked of the server; its play stops at the ad gate. */
    @Test
    public void episodeNotificationOpensTheEpisode() throws Exception {
        Screens.splash();
        // The messaging service is built and created on its own, then fed a data message of type
        // episode with the id to look up, as the push service would deliver it.
        NotificationManager service = Robolectric.buildService(NotificationManager.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("app@fcm.googleapis.com").setData(Map.of("type", "episode",
                "tmdb", "910102", "title", "New episode", "message", "Signal Hill", "image", server.baseUrl() + "images/new.png")).build());
        android.app.NotificationManager shown = service.getSystemService(android.app.NotificationManager.class);
        // The notification is posted only after work the message starts, so the looper is settled
        // up to 100 times until one appears.
        for (int i = 0; i < 100 && shadowOf(shown).getAllNotifications().isEmpty(); i++) {
            Screens.settle(1);
        }
        // The notification's content intent is read back through its shadow; the last saved intent
        // is the one that opens the episode screen.
        Intent[] opens = shadowOf(shadowOf(shown).getAllNotifications().get(0).contentIntent).getSavedIntents();
        EpisodeDetailsActivity episode = Robolectric.buildActivity(EpisodeDetailsActivity.class, opens[opens.length - 1]).setup().get();
        List<String> texts = Screens.textsWhen(episode, t -> t.contains("A caller returns."));
        assertTrue(texts.toString(), texts.contains("Signal Hill") && texts.contains("A caller returns."));
        // Five seconds on, the countdown plays it: the watch-an-ad gate.
        Screens.settle(60);
        assertTrue(Screens.dialogTexts().toString(), Screens.dialogTexts().contains("Unlock this title"));
    }

    /** Job 23 on the series screen, which the licence gate closes: the signed-in user's comment is filed under the series. */
    @Test
    public void signedInUserCommentsOnTheSeries() throws Exception {
        // Signs in first, because the comment is filed under the signed-in user.
        MovieDetailsTest.signIn();
        SerieDetailsActivity details = openSignalHill();
        Screens.textsWhen(details, t -> t.contains("1 - Static"));
        // The add button opens the comments dialog for the series.
        Screens.tap(details.binding.addFab);
        Dialog comments = ShadowDialog.getLatestDialog();
        // Waiting for the empty count first makes sure the list has loaded, so the later "1
        // Comments" can only come from the posted comment.
        MovieDetailsTest.waitForDialogText("0 Comments");
        ((EditText) comments.findViewById(R.id.comment_message)).setText("Tense pilot.");
        Screens.tap(comments.findViewById(R.id.add_comment_btn));
        MovieDetailsTest.waitForDialogText("1 Comments");
        assertTrue(Screens.dialogTexts().toString(), Screens.dialogTexts().containsAll(List.of("1 Comments", "Tense pilot.")));
    }

    /**
     * Takes the intent the splash forwards, waits for the home feed to list Signal Hill, taps it
     * and builds the series screen from the intent that tap started, after checking that the
     * intent targets SerieDetailsActivity.
     */
    private static SerieDetailsActivity openSignalHill() throws Exception {
        BaseActivity shell = Robolectric.buildActivity(BaseActivity.class, Screens.splash()).setup().get();
        Screens.textsWhen(shell, t -> t.contains("Signal Hill"));
        assertTrue(Screens.click(shell.getWindow().getDecorView(), "Signal Hill"));
        Intent open = Screens.nextStarted(shell);
        assertEquals(SerieDetailsActivity.class.getName(), open.getComponent().getClassName());
        return Robolectric.buildActivity(SerieDetailsActivity.class, open).setup().get();
    }

    /** Opens the series, plays its first episode and picks the first server the code offers. */
    private static SerieDetailsActivity playFirstEpisodeOnItsFirstServer() throws Exception {
        SerieDetailsActivity details = openSignalHill();
        Screens.textsWhen(details, t -> t.contains("1 - Static"));
        Screens.tap(((DownloadRemovalTask.ItemViewCallback) details.binding.recyclerView.findViewHolderForAdapterPosition(0))
                .binding.miniPlay);
        Screens.settle(2);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        // Gives the choice time to start the player or to show the player picker before the caller
        // inspects it.
        Screens.settle(2);
        return details;
    }
}
