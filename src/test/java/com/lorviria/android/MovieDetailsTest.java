package com.lorviria.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.lorviria.android.data.local.entity.Media;
import com.google.gson.Gson;
import com.lorviria.android.ui.login.LoginActivity;
import com.lorviria.android.ui.moviedetails.MovieDetailsActivity;
import com.lorviria.android.ui.moviedetails.MovieNotificationLaunchActivity;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;
import com.lorviria.android.ui.player.activities.EmbedActivity;
import com.lorviria.android.ui.player.activities.YoutubePlayer;
import com.lorviria.android.ui.splash.SplashActivity;
import com.lorviria.android.ui.trailer.TrailerPreviewActivity;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 14, 15, 20, 22-25: the movie details screen and what it opens. */
@RunWith(RobolectricTestRunner.class)
public class MovieDetailsTest extends BackendTest {

    /** The splash stores the server's settings, as before any screen of the app. */
    static void startApp() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        assertNotNull(Screens.nextStarted(Robolectric.buildActivity(SplashActivity.class, new Intent(app, SplashActivity.class)).setup().get()));
    }

    /** Job 14 (and 15, 23-25, which start on this screen): a home-feed card's movie fills the screen, then the licence gate closes it. */
    @Test
    public void detailsShowTheMovieUpToTheLicenceGate() throws Exception {
        startApp();
        // Signed in, as the related titles are asked for with the session's token.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.tilEmail.getEditText().setText("demo@example.com");
        login.tilPassword.getEditText().setText("demo-password");
        login.mLoginButton.performClick();
        assertNotNull(Screens.nextStarted(login));
        Media card = new Media();
        card.id = "1";
        card.type = "movie";
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), MovieDetailsActivity.class).putExtra("movie", card);
        MovieDetailsActivity details = Robolectric.buildActivity(MovieDetailsActivity.class, intent).setup().get();
        List<String> texts = Screens.textsWhen(details, t -> t.contains("Leo Grant") && t.contains("Orbit Nine"));
        assertTrue(texts.toString(), texts.contains("Night Run") && texts.contains("A courier crosses the city before dawn."));
        assertTrue(texts.toString(), texts.contains("2023") && texts.contains("Drama") && texts.contains("Leo Grant"));
        assertTrue("related titles: " + texts, texts.contains("Orbit Nine"));
        assertTrue("the unverified licence leaves the screen open", details.isFinishing());
        // Wired after the gate: the share icon shares the title.
        details.findViewById(R.id.shareIcon).performClick();
        assertEquals(Intent.ACTION_SEND, shadowOf(details).getNextStartedActivity().getAction());
    }

    /** Job 20: a new movie's "play now" notification loads the movie by its tmdb id, counts down and stops at the watch-an-ad-or-subscribe gate. */
    @Test
    public void playNowFromTheNotificationStopsAtTheSubscribeGate() throws Exception {
        startApp();
        Media notified = new Media();
        notified.setTmdbId("9001");
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), MovieNotificationLaunchActivity.class).putExtra("movie", notified);
        MovieNotificationLaunchActivity launch = Robolectric.buildActivity(MovieNotificationLaunchActivity.class, intent).setup().get();
        List<String> texts = Screens.textsWhen(launch, t -> t.contains("Night Run"));
        assertTrue(texts.toString(), texts.contains("A courier crosses the city before dawn."));
        Screens.settle(60);
        Dialog gate = ShadowDialog.getLatestDialog();
        assertTrue("no subscribe dialog", gate != null && gate.isShowing() && gate.findViewById(R.id.view_watch_ads_to_play) != null);
        assertNull(shadowOf(launch).getNextStartedActivity());
    }

    /** Job 22: the featured row's trailer (the movie as the server details it), an embed link and a YouTube key each open their screen. */
    @Test
    public void trailerEmbedAndYoutubeScreensOpen() throws Exception {
        Media movie;
        try (Reader in = new InputStreamReader(new URL(server.baseUrl() + "media/detail/1/x").openStream(), StandardCharsets.UTF_8)) {
            movie = new Gson().fromJson(in, Media.class);
        }
        Context app = ApplicationProvider.getApplicationContext();
        TrailerPreviewActivity trailer = Robolectric.buildActivity(TrailerPreviewActivity.class,
                new Intent(app, TrailerPreviewActivity.class).putExtra("movie", movie)).setup().get();
        List<String> texts = Screens.textsWhen(trailer, t -> t.contains("Night Run"));
        assertTrue(texts.toString(), texts.contains("MOVIE") && texts.contains("Action, Drama"));
        trailer.binding.playButton.performClick();
        Intent player = Screens.nextStarted(trailer);
        assertEquals(EasyPlexMainPlayer.class.getName(), player.getComponent().getClassName());

        String page = server.baseUrl() + "webview";
        EmbedActivity embed = Robolectric.buildActivity(EmbedActivity.class, new Intent(app, EmbedActivity.class).putExtra("link", page)).setup().get();
        assertEquals(page, shadowOf(embed.binding.webView).getLastLoadedUrl());

        YoutubePlayer youtube = Robolectric.buildActivity(YoutubePlayer.class, new Intent(app, YoutubePlayer.class).putExtra("link", "abc123")).setup().get();
        assertNotNull(youtube.playerView);
        assertTrue(!youtube.isFinishing());
    }
}
