package com.lorviria.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lorviria.android.ui.base.BaseActivity;
import android.view.View;
import android.widget.EditText;
import app.browse.BrowseFragment;
import app.browse.GenresFragment2;
import app.playback.SearchFragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Jobs 8 and 13: the bottom navigation opens browse (genres, a genre's grid, the sort spinner, then another tab) and search, which fill from the backend. */
@RunWith(RobolectricTestRunner.class)
public class BrowseTabTest extends BackendTest {

    @Test
    public void browseShowsTheBackendsGenres() throws Exception {
        BaseActivity shell = Robolectric.buildActivity(BaseActivity.class).setup().get();
        settle(shell, 20);
        BottomNavigationView navigation = shell.findViewById(R.id.navigation);
        navigation.setSelectedItemId(R.id.navigation_browse);
        List<String> texts = settle(shell, 30);
        assertTrue(texts.toString(), texts.contains("Action"));
        assertTrue(texts.contains("Movies") && texts.contains("Series"));
        // The first page: the first genre's grid, then the grid in the order the sort spinner picks.
        BrowseFragment browse = (BrowseFragment) shell.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        GenresFragment2 genres = (GenresFragment2) browse.getChildFragmentManager().getFragments().get(0);
        assertEquals(List.of("Jade River"), Screens.titles(genres.adapter));
        genres.binding.sortSpinner.setSelection(2);
        Screens.settle(30);
        assertEquals(List.of("Sky Lantern", "Jade River"), Screens.titles(genres.adapter));
        genres.binding.sortSpinner.setSelection(4);
        Screens.settle(30);
        assertEquals("By Views", genres.binding.selectedGenreLeft.getText().toString());
        assertEquals(List.of("Jade River", "Sky Lantern"), Screens.titles(genres.adapter));
        // Leaving Browse for another tab shows that tab.
        navigation.setSelectedItemId(R.id.navigation_live);
        texts = Screens.textsWhen(shell, t -> t.contains("Demo News"));
        assertTrue(texts.toString(), texts.contains("Demo Music"));
    }

    @Test
    public void searchShowsTheBackendsMatches() throws Exception {
        BaseActivity shell = Robolectric.buildActivity(BaseActivity.class).setup().get();
        settle(shell, 20);
        ((BottomNavigationView) shell.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_search);
        settle(shell, 10);
        SearchFragment search = (SearchFragment) shell.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        EditText input = search.binding.searchInput;
        input.setText("Night");
        List<String> texts = settle(shell, 40);
        assertTrue(texts.toString(), texts.contains("Night Run"));
        // Clearing the query empties the results and shows the no-results panel.
        input.setText("");
        settle(shell, 5);
        assertEquals(View.VISIBLE, search.binding.noResultsLayout.getVisibility());
        assertEquals(View.GONE, search.binding.moviesContainer.getVisibility());
    }

    private static List<String> settle(BaseActivity shell, int rounds) throws InterruptedException {
        Screens.settle(rounds);
        return Screens.texts(shell);
    }
}
