package com.lorviria.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lorviria.android.ui.base.BaseActivity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import androidx.fragment.app.Fragment;
import app.browse.BrowseFragment;
import app.browse.GenresFragment;
import app.browse.GenresFragment2;
import app.browse.GenresPagerAdapter;
import app.browse.NetworksFragment;
import app.browse.TabbedGenresFragment;
import app.playback.SearchFragment;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowListPopupWindow;

/** Jobs 8 and 13: the bottom navigation opens browse (its tabs' grids, the sort spinner, the networks, then another tab) and search, which fill from the backend. */
@RunWith(RobolectricTestRunner.class)
public class BrowseTabTest extends BackendTest {

    @Test
    public void browseShowsTheBackendsGenres() throws Exception {
        // The splash stores the server's settings, which turn the animes and networks tabs on.
        BaseActivity shell = Robolectric.buildActivity(BaseActivity.class, Screens.splash()).setup().get();
        settle(shell, 20);
        BottomNavigationView navigation = shell.findViewById(R.id.navigation);
        navigation.setSelectedItemId(R.id.navigation_browse);
        settle(shell, 30);
        // Each tab's title names what its page lists.
        BrowseFragment browse = (BrowseFragment) shell.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        List<Fragment> pages = ((GenresPagerAdapter) browse.binding.viewPager.getAdapter()).fragments;
        List<String> tabs = new ArrayList<>();
        for (int i = 0; i < browse.binding.tabLayout.getTabCount(); i++) {
            tabs.add(browse.binding.tabLayout.getTabAt(i).getText().toString());
        }
        assertEquals(List.of("Movies", "Series", "Animes", "Networks"), tabs);
        assertTrue(Screens.titles(((GenresFragment) pages.get(0)).adapter).contains("Night Run"));
        // The genre filter button, tapped, opens the genre picker.
        Screens.tap(((GenresFragment) pages.get(0)).binding.filterButton);
        assertTrue(ShadowListPopupWindow.getLatestListPopupWindow().isShowing());
        ShadowListPopupWindow.getLatestListPopupWindow().dismiss();
        browse.binding.viewPager.setCurrentItem(1, false);
        TabbedGenresFragment series = (TabbedGenresFragment) pages.get(1);
        assertEquals("All Genres", series.binding.selectedGenreLeft.getText().toString());
        assertEquals(List.of("Signal Hill", "Office Hours"), Screens.titles(series.adapter));
        // A genre picked from the genre picker, which shows its prompt until then, lists that genre's series.
        assertTrue(Screens.texts(series.binding.planetsSpinner).contains("Genres"));
        pick(series.binding.planetsSpinner, "Comedy");
        assertEquals(List.of("Office Hours"), Screens.titles(series.adapter));
        // The filter button that then stands in the picker's place opens it for another genre.
        Screens.tap(series.binding.filterButton);
        pick(series.binding.planetsSpinner, "Science Fiction");
        assertEquals(List.of("Signal Hill"), Screens.titles(series.adapter));
        // The page names the picked genre, and the genre's titles leave the no-titles notice hidden.
        List<String> page = Screens.texts(series.getView());
        assertTrue(page.toString(), page.contains("Science Fiction") && !page.contains(shell.getString(R.string.genre_no_titles)));
        // The animes page: its grid, then the grid in the order the sort spinner picks.
        browse.binding.viewPager.setCurrentItem(2, false);
        GenresFragment2 genres = (GenresFragment2) pages.get(2);
        assertTrue(Screens.titles(genres.adapter).contains("Sky Lantern"));
        genres.binding.sortSpinner.setSelection(2);
        Screens.settle(30);
        assertEquals(List.of("Sky Lantern", "Jade River"), Screens.titles(genres.adapter));
        genres.binding.sortSpinner.setSelection(4);
        Screens.settle(30);
        assertEquals("By Views", genres.binding.selectedGenreLeft.getText().toString());
        assertEquals(List.of("Jade River", "Sky Lantern"), Screens.titles(genres.adapter));
        // However often the sort is picked, the grid keeps one spacing.
        assertEquals(1, genres.binding.recycler.getItemDecorationCount());
        assertFalse(Screens.texts(genres.getView()).contains("No results"));
        browse.binding.viewPager.setCurrentItem(3, false);
        NetworksFragment networks = (NetworksFragment) pages.get(3);
        List<String> texts = Screens.textsWhen(shell, t -> networks.binding.recyclerView.getChildCount() == 2);
        assertEquals(2, networks.binding.recyclerView.getChildCount());
        assertFalse(texts.toString(), texts.contains("No networks found"));
        // Leaving Browse for another tab shows that tab.
        navigation.setSelectedItemId(R.id.navigation_live);
        texts = Screens.textsWhen(shell, t -> t.contains("Demo News"));
        assertTrue(texts.toString(), texts.contains("Demo Music"));
    }

    @Test
    @Config(shadows = {NoCastDevice.ShadowContext.class, NoCastDevice.ShadowSessions.class})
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
        // A tapped result loads the movie, which a free user plays at once.
        assertTrue(Screens.click(search.getView(), "Night Run"));
        Intent player = Screens.nextStarted(shell);
        assertEquals(EasyPlexMainPlayer.class.getName(), player.getComponent().getClassName());
        assertFalse(Screens.dialogTexts().toString(), Screens.dialogTexts().contains("Not available"));
        // A query that matches nothing shows the no-results line.
        input.setText("Zzyzx");
        texts = settle(shell, 40);
        assertTrue(texts.toString(), texts.contains(shell.getString(R.string.search_no_results)) && !texts.contains("Night Run"));
        // Clearing the query empties the results and shows the no-results panel.
        input.setText("");
        settle(shell, 5);
        assertEquals(View.VISIBLE, search.binding.noResultsLayout.getVisibility());
        assertEquals(View.GONE, search.binding.moviesContainer.getVisibility());
    }

    /** Picks the item from the spinner's open drop-down (its rows are never laid out here), tapping it open first if it is shown. */
    private static void pick(Spinner spinner, String item) throws InterruptedException {
        if (spinner.isShown()) {
            Screens.tap(spinner);
        }
        assertTrue(spinner.isPopupShowing());
        ListView list = ShadowListPopupWindow.getLatestListPopupWindow().getListView();
        for (int i = 0; i < spinner.getCount(); i++) {
            if (item.equals(spinner.getItemAtPosition(i).toString())) {
                list.performItemClick(null, i, i);
            }
        }
        Screens.settle(30);
    }

    private static List<String> settle(BaseActivity shell, int rounds) throws InterruptedException {
        Screens.settle(rounds);
        return Screens.texts(shell);
    }
}
