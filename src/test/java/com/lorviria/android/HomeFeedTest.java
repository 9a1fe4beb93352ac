/*
 * Checks the home screen built from the shared backend's feed. Its featured, most-watched and
 * recommended rows must show the backend's titles, free movies' cards must show no premium or live
 * badge, and each card must open the right screen when tapped. Each test starts a BaseActivity,
 * waits for the featured title, and then reaches into the MainFragment's bindings and adapters for
 * the view holder to tap. Opened screens are not launched: the started intent is read back, and
 * its component and parcelled Media title are compared. Helpers find a featured card by title, tap
 * and assert in one step, and collect the visible list rows that hold a given text.
 */
package com.lorviria.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.media.FeaturedAdapter;
import app.media.MediaListAdapter3;
import app.ui.observers.MainFragment;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.base.BaseActivity;
import com.lorviria.android.ui.moviedetails.MovieDetailsActivity;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;
import com.lorviria.android.ui.seriedetails.SerieDetailsActivity;
import com.lorviria.android.ui.trailer.TrailerPreviewActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Jobs 3 and 4: the main shell opens the home screen, whose rows fill from the backend, with the badges their titles carry. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest extends BackendTest {

    @Test
    public void homeRowsShowTheBackendsTitles() throws Exception {
        BaseActivity shell = Robolectric.buildActivity(BaseActivity.class).setup().get();
        List<String> texts = Screens.textsWhen(shell, t -> t.contains("Night Run"));
        assertTrue("featured title not shown: " + texts, texts.contains("Night Run"));
        assertTrue(texts.contains("Home"));
        assertTrue("maintenance notice shown", !texts.contains("The service is under maintenance."));
        // Free movies' cards (the featured one and a media card) show no badge that they don't carry.
        List<View> cards = new ArrayList<>();
        // The decor view is searched recursively, so cards from every RecyclerView on the screen
        // that show either title are gathered into the one list.
        cardsOf(shell.getWindow().getDecorView(), "Night Run", cards);
        cardsOf(shell.getWindow().getDecorView(), "Laugh Lines", cards);
        // At least two cards are required, so the badge loop below cannot pass on an empty or
        // single-card result.
        assertTrue(cards.size() > 1);
        for (View card : cards) {
            List<String> shown = Screens.texts(card);
            // Both "LIVE" and "Live" are rejected because contains compares exact strings, so each
            // spelling needs its own check.
            assertTrue(shown.toString(), !shown.contains("Premium") && !shown.contains("LIVE") && !shown.contains("Live"));
        }
        // Tapped as a finger would: the featured row's add-to-list, and a poster of the most watched row.
        MainFragment home = (MainFragment) shell.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Position 0 of the featured row must already be laid out, since
        // findViewHolderForAdapterPosition gives null for a position with no bound holder.
        Screens.tap(((FeaturedAdapter.AnimeStreamHolder) home.binding.rvFeatured.findViewHolderForAdapterPosition(0)).binding.linearAddFavorite);
        assertEquals("Added To Watchlist", ShadowToast.getTextOfLatestToast());
        MediaListAdapter3.MediaViewHolder watched = (MediaListAdapter3.MediaViewHolder) home.binding.rvMostwatched.findViewHolderForAdapterPosition(0);
        Screens.tap(watched.binding.posterImage);
        Intent details = Screens.nextStarted(shell);
        // Only the class-name suffix is checked, so either the movie or the series details
        // activity passes; the message prints the intent if the check fails.
        assertTrue(String.valueOf(details), details != null && details.getComponent().getClassName().endsWith("DetailsActivity"));
    }

    /** Job 4: each featured card's Play and trailer open the title it shows, by its kind; a Recommended card opens the movie. */
    @Test
    @Config(shadows = {NoCastDevice.ShadowContext.class, NoCastDevice.ShadowSessions.class})
    public void featuredAndRecommendedCardsOpenTheirTitles() throws Exception {
        BaseActivity shell = Robolectric.buildActivity(BaseActivity.class, Screens.splash()).setup().get();
        Screens.textsWhen(shell, t -> t.contains("Night Run"));
        MainFragment home = (MainFragment) shell.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertOpens(shell, featured(home, "Night Run").binding.playButtonIcon, MovieDetailsActivity.class, "Night Run");
        assertOpens(shell, featured(home, "Laugh Lines").binding.rootLayout, MovieDetailsActivity.class, "Laugh Lines");
        assertOpens(shell, featured(home, "Signal Hill").binding.playButtonIcon, SerieDetailsActivity.class, "Signal Hill");
        assertOpens(shell, featured(home, "Signal Hill").binding.linearInfoTrailer, TrailerPreviewActivity.class, "Signal Hill");
        assertOpens(shell, featured(home, "Sky Lantern").binding.linearInfoTrailer, TrailerPreviewActivity.class, "Sky Lantern");
        // The featured anime's Play: with the server's settings, the ad page's countdown, then its first
        // episode's servers; the one picked plays that episode.
        Screens.tap(featured(home, "Sky Lantern").binding.playButtonIcon);
        // The play tap first shows the ad page in a dialog, so its web view is checked before the
        // clock is moved on.
        Screens.settle(10);
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.webViewVideoBeforeAds).isShown());
        // idleMainLooper advances the main looper's clock by ten seconds and runs the delayed
        // tasks due in that time, letting the ad countdown finish before the server list is
        // searched.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        Screens.settle(2);
        // The assertion relies on click reporting whether it found the text in the dialog's decor
        // view; on failure the message lists the dialog's texts.
        assertTrue(Screens.dialogTexts().toString(), Screens.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Server 1 - Japanese"));
        assertOpened(shell, EasyPlexMainPlayer.class, "Sky Lantern");
        assertTrue(Screens.click(home.binding.rvRecommended, "Orbit Nine"));
        assertOpened(shell, MovieDetailsActivity.class, "Orbit Nine");
    }

    /**
     * Matches on the adapter's backing list rather than on views, because off-screen cards have no
     * view holder. It then scrolls to that position and settles so the holder exists when it is
     * fetched. When no featured item has the title, it throws AssertionError naming that title.
     */
    private static FeaturedAdapter.AnimeStreamHolder featured(MainFragment home, String title) throws InterruptedException {
        for (int i = 0; i < home.featuredAdapter.getItemCount(); i++) {
            if (title.equals(home.featuredAdapter.featuredList.get(i).getName())) {
                home.binding.rvFeatured.scrollToPosition(i);
                Screens.settle(2);
                return (FeaturedAdapter.AnimeStreamHolder) home.binding.rvFeatured.findViewHolderForAdapterPosition(i);
            }
        }
        throw new AssertionError(title + " is not featured");
    }

    private static void assertOpens(BaseActivity shell, View control, Class<?> screen, String title) throws InterruptedException {
        Screens.tap(control);
        assertOpened(shell, screen, title);
    }

    /**
     * Takes the next intent the shell started and checks both its target class and that its
     * "movie" extra is a Media with the expected title.
     */
    private static void assertOpened(BaseActivity shell, Class<?> screen, String title) throws InterruptedException {
        Intent next = Screens.nextStarted(shell);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        assertEquals(title, ((Media) next.getParcelableExtra("movie")).getTitle());
    }

    /** The shown rows of the home's lists whose texts hold the title. */
    private static void cardsOf(View view, String title, List<View> cards) {
        // A RecyclerView's direct children are its rows, so each row's texts are checked and the
        // search goes no deeper; any other ViewGroup is walked recursively. Rows are appended, so
        // several calls build up one list, and a row holding both titles is added once per call.
        if (view instanceof RecyclerView) {
            for (int i = 0; i < ((RecyclerView) view).getChildCount(); i++) {
                View row = ((RecyclerView) view).getChildAt(i);
                if (Screens.texts(row).contains(title)) {
                    cards.add(row);
                }
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                cardsOf(((ViewGroup) view).getChildAt(i), title, cards);
            }
        }
    }
}
