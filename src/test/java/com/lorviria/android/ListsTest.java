package com.lorviria.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.base.BaseActivity;
import com.lorviria.android.ui.splash.SplashActivity;
import com.lorviria.android.ui.upcoming.UpcomingTitlesActivity;

import com.google.gson.Gson;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.browse.BrowseFragment;
import app.browse.NetworkAdapter;
import app.browse.NetworksFragment;
import app.favourites.FavouriteMoviesFragment;
import app.ui.observers.MainFragment;
import upcoming.UpcomingFragment;

/** Jobs 5, 9, 10 and 29: see-all grids, networks, upcoming, My List. */
@RunWith(RobolectricTestRunner.class)
public class ListsTest extends BackendTest {

    @Test
    public void seeAllOpensThePagedGridOfTheRow() throws Exception {
        BaseActivity shell = Robolectric.buildActivity(BaseActivity.class).setup().get();
        Screens.textsWhen(shell, t -> t.contains("Night Run"));
        MainFragment home = (MainFragment) shell.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        home.binding.recommendedAll.performClick();
        Dialog grid = ShadowDialog.getLatestDialog();
        List<String> titles = Screens.titles(home.episodeGridAdapter);
        assertTrue(grid.isShowing());
        assertTrue(((TextView) grid.findViewById(R.id.movietitle)).getText().length() > 0);
        assertTrue(titles.toString(), titles.get(0).equals("Orbit Nine") && titles.contains("Night Run"));
    }

    @Test
    public void aNetworkShowsItsTitles() throws Exception {
        // The splash stores the server's settings, which turn the networks tab on.
        Intent next = Screens.nextStarted(Robolectric.buildActivity(SplashActivity.class).setup().get());
        BaseActivity shell = Robolectric.buildActivity(BaseActivity.class, next).setup().get();
        Screens.textsWhen(shell, t -> t.contains("Night Run"));
        ((BottomNavigationView) shell.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_browse);
        Screens.settle(10);
        BrowseFragment browse = (BrowseFragment) shell.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        browse.binding.viewPager.setCurrentItem(2, false);
        NetworksFragment networks = null;
        for (int i = 0; i < 100 && (networks == null || networks.binding.recyclerView.getChildCount() < 2); i++) {
            Screens.settle(1);
            for (Fragment page : browse.getChildFragmentManager().getFragments()) {
                networks = page instanceof NetworksFragment ? (NetworksFragment) page : networks;
            }
        }
        ((NetworkAdapter.ViewHolder) networks.binding.recyclerView.findViewHolderForAdapterPosition(1)).binding.rippleLayout.getChildAt(0).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<String> titles = Screens.titles(networks.adapter.networkFilter);
        assertEquals("Harbor TV", ((TextView) dialog.findViewById(R.id.movietitle)).getText().toString());
        assertTrue(titles.toString(), titles.contains("Laugh Lines") && titles.contains("Office Hours") && !titles.contains("Night Run"));
    }

    @Test
    public void upcomingListsTitlesAndOneOpensItsOverview() throws Exception {
        BaseActivity shell = Robolectric.buildActivity(BaseActivity.class).setup().get();
        Screens.textsWhen(shell, t -> t.contains("Night Run"));
        UpcomingFragment upcoming = new UpcomingFragment();
        shell.replaceFragment(upcoming, UpcomingFragment.class.getSimpleName());
        List<String> texts = Screens.textsWhen(shell, t -> t.contains("Deep Field"));
        assertTrue(texts.toString(), texts.contains("Deep Field") && texts.contains("2030-02-14"));

        Intent open = new Intent(shell, UpcomingTitlesActivity.class).putExtra("movie", upcoming.adapter.upcomingList.get(1));
        UpcomingTitlesActivity overview = Robolectric.buildActivity(UpcomingTitlesActivity.class, open).setup().get();
        for (int i = 0; i < 100 && !overview.isFinishing(); i++) {
            Screens.settle(1);
        }
        assertEquals("Three sisters keep a farm.", overview.binding.overviewText.getText().toString());
        assertTrue(overview.isFinishing());
    }

    @Test
    public void myListShowsTheTitlesAddedLocallyAndClears() throws Exception {
        BaseActivity shell = Robolectric.buildActivity(BaseActivity.class).setup().get();
        Screens.textsWhen(shell, t -> t.contains("Night Run"));
        FavouriteMoviesFragment myList = new FavouriteMoviesFragment();
        shell.replaceFragment(myList, FavouriteMoviesFragment.class.getSimpleName());
        Screens.settle(5);
        Media movie = new Gson().fromJson(new String(new URL(server.baseUrl() + "media/detail/1/").openStream().readAllBytes(), StandardCharsets.UTF_8), Media.class);
        Thread add = new Thread(() -> myList.watchlistRepository.mediaDao.addMedia(movie));
        add.start();
        add.join();
        for (int i = 0; i < 100 && (myList.adapter.movies == null || myList.adapter.movies.isEmpty()); i++) {
            Screens.settle(1);
        }
        assertEquals("Night Run", myList.adapter.movies.get(0).getTitle());

        myList.moviesListViewModel.clearMyList();
        for (int i = 0; i < 100 && myList.binding.emptyLayout.getVisibility() != View.VISIBLE; i++) {
            Screens.settle(1);
        }
        assertEquals(View.VISIBLE, myList.binding.emptyLayout.getVisibility());
    }
}
