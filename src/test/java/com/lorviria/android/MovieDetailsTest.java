/*
 * Covers the movie details screen and the screens it leads to. Most tests first call startApp or
 * signIn, which run the splash and login so that settings and a session exist. signedInMovie then
 * opens MovieDetailsActivity with a bare Media holding only id 1 and type movie, and waits until
 * the server's details fill it. Comments, reports and favourites are driven through the screen's
 * bindings and checked against the shared backend, either through its recorded reports or by
 * querying its favourite endpoint with the session's token. Polling helpers wait, at most 100
 * settles, for dialog text or a toast, and leave the failing to the assertions that follow.
 */
package com.lorviria.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.lorviria.android.data.local.entity.Media;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorviria.android.ui.base.BaseActivity;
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
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import comments.CommentAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 14, 15, 20, 22-25: the movie details screen and what it opens. */
@RunWith(RobolectricTestRunner.class)
public class MovieDetailsTest extends BackendTest {

    /** The splash stores the server's settings, as before any screen of the app. */
    static void startApp() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        // The splash must start a next screen; a null intent fails the test here.
        assertNotNull(Screens.nextStarted(Robolectric.buildActivity(SplashActivity.class, new Intent(app, SplashActivity.class)).setup().get()));
    }

    /** Job 14 (and 15, 23-25, which start on this screen): a home-feed card's movie fills the screen, then the licence gate closes it. */
    @Test
    public void detailsShowTheMovieUpToTheLicenceGate() throws Exception {
        MovieDetailsActivity details = signedInMovie();
        List<String> texts = Screens.textsWhen(details, t -> t.contains("Leo Grant") && t.contains("Orbit Nine"));
        assertTrue(texts.toString(), texts.contains("Night Run") && texts.contains("A courier crosses the city before dawn."));
        assertTrue(texts.toString(), texts.contains("2023") && texts.contains("Drama") && texts.contains("Leo Grant"));
        assertTrue("related titles: " + texts, texts.contains("Orbit Nine"));
        assertTrue("the unverified licence leaves the screen open", details.isFinishing());
        // Wired after the gate: the share icon shares the title.
        Screens.tap(details.findViewById(R.id.shareIcon));
        // The share intent is only recorded by the shadow, so its action is compared instead of
        // any chooser being shown.
        assertEquals(Intent.ACTION_SEND, shadowOf(details).getNextStartedActivity().getAction());
    }

    /**
     * Signed in (the related titles are asked for with the session's token) and landed on the home, which stores the
     * account it is answered, a home-feed card's movie screen, loaded.
     */
    static MovieDetailsActivity signedInMovie() throws Exception {
        signIn();
        // Only id and type are set; the title and the other fields the tests look for must come
        // from the server.
        Media card = new Media();
        card.id = "1";
        card.type = "movie";
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), MovieDetailsActivity.class).putExtra("movie", card);
        MovieDetailsActivity details = Robolectric.buildActivity(MovieDetailsActivity.class, intent).setup().get();
        Screens.textsWhen(details, t -> t.contains("Night Run"));
        return details;
    }

    /** Signs in and lands on the home, which stores the account that it is answered. */
    static void signIn() throws Exception {
        startApp();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.tilEmail.getEditText().setText("demo@example.com");
        login.tilPassword.getEditText().setText("demo-password");
        Screens.tap(login.mLoginButton);
        // The home is built from the intent the login started, then waited on until the user's
        // name shows.
        BaseActivity home = Robolectric.buildActivity(BaseActivity.class, Screens.nextStarted(login)).setup().get();
        Screens.textsWhen(home, t -> t.contains("Demo User"));
    }

    /** Job 23, on the screen the licence gate closes: the signed-in user's comment is posted, listed, and deleted from its menu. */
    @Test
    public void signedInUserPostsAndDeletesAComment() throws Exception {
        MovieDetailsActivity details = signedInMovie();
        Screens.tap(details.binding.trailerButton); // the view that carries the comments listener
        Dialog comments = ShadowDialog.getLatestDialog();
        // Waits for the zero count before typing, so the dialog has loaded its empty list;
        // waitForDialogText returns silently on timeout, leaving the failure to later assertions.
        waitForDialogText("0 Comments");
        ((EditText) comments.findViewById(R.id.comment_message)).setText("Great chase scenes.");
        Screens.tap(comments.findViewById(R.id.add_comment_btn));
        RecyclerView list = comments.findViewById(R.id.rv_comments);
        waitForDialogText("1 Comments");
        assertTrue(Screens.dialogTexts().toString(), Screens.dialogTexts().containsAll(List.of("1 Comments", "Demo User", "Great chase scenes.", "Just now")));
        // The comment list holds only the comment just posted, so its first child's holder carries
        // that comment's options button.
        Screens.tap(((CommentAdapter.CommentViewHolder) list.getChildViewHolder(list.getChildAt(0))).binding.moreOptions);
        // The popup menu opens in its own window, so the last view in WindowManagerGlobal's list
        // is searched for its ListView.
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        ListView menu = shownMenu(windows.get(windows.size() - 1));
        assertEquals("Delete", ((MenuItem) menu.getItemAtPosition(0)).getTitle().toString());
        // Position 0 is the Delete item checked above; the click is sent straight to the menu's
        // list.
        menu.performItemClick(null, 0, 0);
        waitForDialogText("0 Comments");
        assertTrue(Screens.dialogTexts().toString(), Screens.dialogTexts().contains("0 Comments") && !Screens.dialogTexts().contains("Demo User"));
    }

    /** Job 24: the report dialog's text reaches the server under the movie's title. */
    @Test
    public void reportIsPostedWithTheMoviesTitle() throws Exception {
        MovieDetailsActivity details = signedInMovie();
        Screens.tap(details.binding.shareButton); // the view that carries the report listener
        Dialog report = ShadowDialog.getLatestDialog();
        ((EditText) report.findViewById(R.id.et_post)).setText("The sound drops out at 12:00.");
        Screens.tap(report.findViewById(R.id.view_report));
        // Polls the backend's recorded reports until the post arrives, at most 100 settles; get(0)
        // then fails the test if none came.
        for (int i = 0; i < 100 && server.reports().isEmpty(); i++) {
            Screens.settle(1);
        }
        JsonObject posted = server.reports().get(0);
        assertEquals("Night Run", posted.get("title").getAsString());
        assertEquals("The sound drops out at 12:00.", posted.get("message").getAsString());
    }

    /** Job 25: with online favourites, the favourite button adds the movie to the account's list and takes it off again. */
    @Test
    public void favouriteButtonAddsAndRemovesTheMovie() throws Exception {
        MovieDetailsActivity details = signedInMovie();
        Screens.tap(details.binding.favoriteButton);
        // toast waits for this exact text and returns the latest toast, so a different message
        // shows up in the assertion's failure.
        assertEquals("Added Night Run To Watchlist", toast("Added Night Run To Watchlist"));
        // The server is asked directly after each tap, so the check covers the account's list and
        // not just the button's state.
        assertEquals(1, favouriteStatus(details));
        Screens.tap(details.binding.favoriteButton);
        assertEquals("Removed From Watchlist", toast("Removed From Watchlist"));
        assertEquals(0, favouriteStatus(details));
    }

    /** The list of the newest window's popup menu. */
    private static ListView shownMenu(View view) {
        // Searches depth-first: the children of a ViewGroup are searched in order until one yields
        // a ListView. The loop does not enter a ListView itself, which is returned as the match,
        // and null comes back when none lies under the view.
        for (int i = 0; view instanceof ViewGroup && !(view instanceof ListView) && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView list = shownMenu(((ViewGroup) view).getChildAt(i));
            if (list != null) {
                return list;
            }
        }
        return view instanceof ListView ? (ListView) view : null;
    }

    static void waitForDialogText(String text) throws InterruptedException {
        // Bounded at 100 settles, it returns without failing, leaving the check to the caller's
        // assertion.
        for (int i = 0; i < 100 && !Screens.dialogTexts().contains(text); i++) {
            Screens.settle(1);
        }
    }

    /** The latest toast, once it is the expected one (at most 100 rounds). */
    private static String toast(String expected) throws InterruptedException {
        for (int i = 0; i < 100 && !expected.equals(ShadowToast.getTextOfLatestToast()); i++) {
            Screens.settle(1);
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /** The server's answer whether the movie is in the signed-in user's favourites (1) or not (0). */
    private static int favouriteStatus(MovieDetailsActivity details) throws Exception {
        // Movie 1 is the id that signedInMovie opens; the token is read from the details screen's
        // download manager session.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "movie/isMovieFavorite/1").openConnection();
        c.setRequestProperty("Authorization", "Bearer " + details.downloadManager.getUserSession().getAccessToken());
        try (Reader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject().get("status").getAsInt();
        }
    }

    /** Job 20: a new movie's "play now" notification loads the movie by its tmdb id, counts down and stops at the watch-an-ad-or-subscribe gate. */
    @Test
    public void playNowFromTheNotificationStopsAtTheSubscribeGate() throws Exception {
        startApp();
        Media notified = new Media();
        // Only the tmdb id is set, so the title and overview the launch screen shows must come
        // from the server's lookup by that id.
        notified.setTmdbId("9001");
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), MovieNotificationLaunchActivity.class).putExtra("movie", notified);
        MovieNotificationLaunchActivity launch = Robolectric.buildActivity(MovieNotificationLaunchActivity.class, intent).setup().get();
        List<String> texts = Screens.textsWhen(launch, t -> t.contains("Night Run"));
        assertTrue(texts.toString(), texts.contains("A courier crosses the city before dawn."));
        // Sixty settles give the countdown time to run out, so the gate dialog can appear.
        Screens.settle(60);
        Dialog gate = ShadowDialog.getLatestDialog();
        assertTrue("no subscribe dialog", gate != null && gate.isShowing() && gate.findViewById(R.id.view_watch_ads_to_play) != null);
        // No activity was started, so playback did not begin past the gate.
        assertNull(shadowOf(launch).getNextStartedActivity());
    }

    /** Job 22: the featured row's trailer (the movie as the server details it), an embed link and a YouTube key each open their screen. */
    @Test
    public void trailerEmbedAndYoutubeScreensOpen() throws Exception {
        Media movie;
        try (Reader in = new InputStreamReader(new URL(server.baseUrl() + "media/detail/1/x").openStream(), StandardCharsets.UTF_8)) {
            // Parsed with Gson into Media, the same type the trailer screen receives as its
            // "movie" extra.
            movie = new Gson().fromJson(in, Media.class);
        }
        Context app = ApplicationProvider.getApplicationContext();
        TrailerPreviewActivity trailer = Robolectric.buildActivity(TrailerPreviewActivity.class,
                new Intent(app, TrailerPreviewActivity.class).putExtra("movie", movie)).setup().get();
        List<String> texts = Screens.textsWhen(trailer, t -> t.contains("Night Run"));
        assertTrue(texts.toString(), texts.contains("MOVIE") && texts.contains("Action, Drama"));
        Screens.tap(trailer.binding.playButton);
        Intent player = Screens.nextStarted(trailer);
        assertEquals(EasyPlexMainPlayer.class.getName(), player.getComponent().getClassName());

        String page = server.baseUrl() + "webview";
        EmbedActivity embed = Robolectric.buildActivity(EmbedActivity.class, new Intent(app, EmbedActivity.class).putExtra("link", page)).setup().get();
        // The shadow web view records the last URL loaded, so the embed screen must load exactly
        // the link it was given.
        assertEquals(page, shadowOf(embed.binding.webView).getLastLoadedUrl());

        YoutubePlayer youtube = Robolectric.buildActivity(YoutubePlayer.class, new Intent(app, YoutubePlayer.class).putExtra("link", "abc123")).setup().get();
        // Nothing is checked to play; the test only requires the player view to exist and the
        // screen to stay open.
        assertNotNull(youtube.playerView);
        assertTrue(!youtube.isFinishing());
    }
}
