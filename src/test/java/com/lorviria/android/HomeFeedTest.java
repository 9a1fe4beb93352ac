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
import com.lorviria.android.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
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
        cardsOf(shell.getWindow().getDecorView(), "Night Run", cards);
        cardsOf(shell.getWindow().getDecorView(), "Laugh Lines", cards);
        assertTrue(cards.size() > 1);
        for (View card : cards) {
            List<String> shown = Screens.texts(card);
            assertTrue(shown.toString(), !shown.contains("Premium") && !shown.contains("LIVE") && !shown.contains("Live"));
        }
        // Tapped as a finger would: the featured row's add-to-list, and a poster of the most watched row.
        MainFragment home = (MainFragment) shell.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        Screens.tap(((FeaturedAdapter.AnimeStreamHolder) home.binding.rvFeatured.findViewHolderForAdapterPosition(0)).binding.linearAddFavorite);
        assertEquals("Added To Watchlist", ShadowToast.getTextOfLatestToast());
        MediaListAdapter3.MediaViewHolder watched = (MediaListAdapter3.MediaViewHolder) home.binding.rvMostwatched.findViewHolderForAdapterPosition(0);
        Screens.tap(watched.binding.posterImage);
        Intent details = Screens.nextStarted(shell);
        assertTrue(String.valueOf(details), details != null && details.getComponent().getClassName().endsWith("DetailsActivity"));
    }

    /** The shown rows of the home's lists whose texts hold the title. */
    private static void cardsOf(View view, String title, List<View> cards) {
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
