/*
 * Exercises list screens reached from the home shell: a row's see-all grid, a network's filtered
 * titles in the browse tab, the upcoming screen from the drawer, and My List both locally and
 * signed in. All tests share the backend through BackendTest and drive taps through Screens. They
 * poll with bounded loops of Screens.settle until a list or flag reaches the state under test.
 * fromDrawer builds a shell, waits for the home feed and invokes a drawer item, returning whatever
 * fragment then sits in the container. For the online list, favourite calls the server directly
 * with the session's bearer token, both to seed entries and to verify them.
 */
package com.lorviria.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.base.BaseActivity;
import com.lorviria.android.ui.login.LoginActivity;
import com.lorviria.android.ui.splash.SplashActivity;
import com.lorviria.android.ui.upcoming.UpcomingTitlesActivity;

import com.google.gson.Gson;

import java.net.HttpURLConnection;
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
import app.favourites.FavouriteMoviesAdapter;
import app.favourites.FavouriteMoviesFragment;
import app.favourites.FavouriteMoviesFragment2;
import app.favourites.MediaAdapter;
import app.favourites.MyListFragment;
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
        // The see-all grid opens in a dialog, but its titles are read from the home fragment's
        // episodeGridAdapter rather than from the dialog's views.
        Screens.tap(home.binding.recommendedAll);
        Dialog grid = ShadowDialog.getLatestDialog();
        List<String> titles = Screens.titles(home.episodeGridAdapter);
        assertTrue(grid.isShowing());
        assertTrue(((TextView) grid.findViewById(R.id.movietitle)).getText().length() > 0);
        // The first entry must be Orbit Nine, so the assertion checks the grid's order as well as
        // its membership.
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
        // Page 3 of the browse pager is the one expected to hold NetworksFragment; passing false
        // switches to it at once, without a smooth scroll.
        browse.binding.viewPager.setCurrentItem(3, false);
        NetworksFragment networks = null;
        // Polls, up to 100 settles, until the pager has created a NetworksFragment and its list
        // shows at least two rows, because the tap below uses adapter position 1. The reference is
        // looked up again from the child fragment manager on each pass because the page may be
        // created late.
        for (int i = 0; i < 100 && (networks == null || networks.binding.recyclerView.getChildCount() < 2); i++) {
            Screens.settle(1);
            for (Fragment page : browse.getChildFragmentManager().getFragments()) {
                networks = page instanceof NetworksFragment ? (NetworksFragment) page : networks;
            }
        }
        // Position 1 is the second network; the assertions below expect it to open Harbor TV's
        // dialog.
        Screens.tap(((NetworkAdapter.ViewHolder) networks.binding.recyclerView.findViewHolderForAdapterPosition(1)).binding.rippleLayout.getChildAt(0));
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<String> titles = Screens.titles(networks.adapter.networkFilter);
        assertEquals("Harbor TV", ((TextView) dialog.findViewById(R.id.movietitle)).getText().toString());
        // Night Run must be absent, which shows the list is filtered to the network rather than
        // listing every title.
        assertTrue(titles.toString(), titles.contains("Laugh Lines") && titles.contains("Office Hours") && !titles.contains("Night Run"));
    }

    /** The shell from the intent, with its drawer's item chosen; the screen that the item shows. */
    private static Fragment fromDrawer(Intent next, int item) throws Exception {
        // Each call builds a fresh shell from the given intent, so callers can pass either a
        // splash intent or the intent a login started.
        BaseActivity shell = Robolectric.buildActivity(BaseActivity.class, next).setup().get();
        Screens.textsWhen(shell, t -> t.contains("Night Run"));
        Menu drawer = ((MainFragment) shell.getSupportFragmentManager().findFragmentById(R.id.fragment_container)).binding.navView.getMenu();
        // The item's visibility is asserted before it is invoked, so an item hidden by the server
        // settings fails here rather than opening its screen anyway.
        assertTrue(drawer.findItem(item).isVisible());
        drawer.performIdentifierAction(item, 0);
        // The settle lets the fragment change run before the container's fragment is read and
        // returned.
        Screens.settle(5);
        return shell.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Test
    public void upcomingListsTitlesAndOneOpensItsOverview() throws Exception {
        UpcomingFragment upcoming = (UpcomingFragment) fromDrawer(Screens.splash(), R.id.nav_upcoming);
        List<String> texts = Screens.textsWhen(upcoming.requireActivity(), t -> t.contains("Deep Field"));
        assertTrue(texts.toString(), texts.contains("Deep Field") && texts.contains("2030-02-14"));

        assertTrue(Screens.click(upcoming.getView(), "Deep Field"));
        // Robolectric only records the started activity, so the intent is taken from the shadow
        // and used to build UpcomingTitlesActivity here.
        Intent open = shadowOf(upcoming.requireActivity()).getNextStartedActivity();
        UpcomingTitlesActivity overview = Robolectric.buildActivity(UpcomingTitlesActivity.class, open).setup().get();
        // Polls until the overview finishes itself, at most 100 settles; its text is then checked,
        // and its finishing state is asserted separately.
        for (int i = 0; i < 100 && !overview.isFinishing(); i++) {
            Screens.settle(1);
        }
        assertEquals("An astronomer finds a signal.", overview.binding.overviewText.getText().toString());
        assertTrue(overview.isFinishing());

        // The setting is switched off only inside this block and restored in finally, so later
        // tests see the original value. The shell is rebuilt from a fresh splash intent so that
        // the changed settings are fetched.
        server.settings().addProperty("enable_upcoming", 0);
        try {
            BaseActivity shell = Robolectric.buildActivity(BaseActivity.class, Screens.splash()).setup().get();
            MainFragment home = (MainFragment) shell.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            assertFalse(home.binding.navView.getMenu().findItem(R.id.nav_upcoming).isVisible());
        } finally {
            server.settings().addProperty("enable_upcoming", 1);
        }
    }

    /** The movies tab's first title, once it shows one. */
    private static String firstMovie(FavouriteMoviesFragment movies) throws InterruptedException {
        // Waits while the adapter's list is null or empty; if it never fills, get(0) fails the
        // test.
        for (int i = 0; i < 100 && (movies.adapter.movies == null || movies.adapter.movies.isEmpty()); i++) {
            Screens.settle(1);
        }
        return movies.adapter.movies.get(0).getTitle();
    }

    @Test
    public void myListShowsTheLocalListAndSignedInTheAccountsOnlineList() throws Exception {
        MyListFragment myList = (MyListFragment) fromDrawer(Screens.splash(), R.id.nav_mylist);
        FavouriteMoviesFragment local = (FavouriteMoviesFragment) myList.pages.fragments.get(0);
        // The movie is fetched from the backend's detail endpoint and parsed with Gson into the
        // same Media type the DAO stores, then inserted on a worker thread that is joined before
        // the list is read.
        Media movie = new Gson().fromJson(new String(new URL(server.baseUrl() + "media/detail/1/").openStream().readAllBytes(), StandardCharsets.UTF_8), Media.class);
        Thread add = new Thread(() -> local.watchlistRepository.mediaDao.addMedia(movie));
        add.start();
        add.join();
        FavouriteMoviesFragment movies = local;
        assertEquals("Night Run", firstMovie(movies));
        // After clearMyList, the loop waits for the empty layout to become visible instead of
        // watching the adapter, since the layout is what the assertion checks.
        movies.moviesListViewModel.clearMyList();
        for (int i = 0; i < 100 && movies.binding.emptyLayout.getVisibility() != View.VISIBLE; i++) {
            Screens.settle(1);
        }
        assertEquals(View.VISIBLE, movies.binding.emptyLayout.getVisibility());

        // Signed in, the settings' online favourites (favoriteonline 1) are the account's, from GET user.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.tilEmail.getEditText().setText("demo@example.com");
        login.tilPassword.getEditText().setText("demo-password");
        Screens.tap(login.mLoginButton);
        Intent shell = Screens.nextStarted(login);
        String token = login.authManager.getUserSession().getAccessToken();
        // Two favourites are seeded through the API with the new token: movie 3, which the movies
        // tab must then show first, and stream 31, used by the Live TV tab below. Each request
        // must answer status 1.
        assertEquals(1, favourite(token, "POST", "movie/addtofav/3"));
        assertEquals(1, favourite(token, "POST", "streaming/addtofav/31"));
        // A second shell is built from the intent the login started, so My List now reads the
        // signed-in account's online list.
        myList = (MyListFragment) fromDrawer(shell, R.id.nav_mylist);
        movies = (FavouriteMoviesFragment) myList.pages.fragments.get(0);
        assertEquals("Orbit Nine", firstMovie(movies));

        // Removing the last movie: the empty notice takes the list's place.
        Screens.tap(((FavouriteMoviesAdapter.MovieViewHolder) movies.binding.recyclerView.findViewHolderForAdapterPosition(0)).binding.itemMovieImage);
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.view_delete_from_history));
        List<String> texts = Screens.textsWhen(myList.requireActivity(), t -> t.contains("Your list is empty"));
        assertTrue(texts.toString(), texts.contains("Your list is empty") && movies.binding.recyclerView.getChildCount() == 0);
        // The server must now report movie 3 as not a favourite, which shows the removal reached
        // the backend and not only the screen.
        assertEquals(0, favourite(token, "GET", "movie/isMovieFavorite/3"));

        // The Live TV tab removes a stream from the online favourites.
        FavouriteMoviesFragment2 streams = (FavouriteMoviesFragment2) myList.pages.fragments.get(3);
        myList.pager.setCurrentItem(3, false);
        for (int i = 0; i < 100 && (streams.binding == null || streams.binding.recyclerView.getChildCount() == 0); i++) {
            Screens.settle(1);
        }
        Screens.tap(((MediaAdapter.MediaViewHolder) streams.binding.recyclerView.findViewHolderForAdapterPosition(0)).binding.thumbnail);
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.view_delete_from_history));
        // No screen text is waited on here, so a fixed settle gives the delete time to reach the
        // server before it is queried.
        Screens.settle(20);
        assertEquals(0, favourite(token, "GET", "streaming/isMovieFavorite/31"));
    }

    /** Asks the server's favourites endpoint as the signed-in user; the status it answers. */
    private static int favourite(String token, String method, String path) throws Exception {
        // Sends the request with the bearer token and returns the status field of the JSON answer.
        // A non-2xx reply makes getInputStream throw, which fails the test.
        HttpURLConnection request = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        request.setRequestMethod(method);
        request.setRequestProperty("Authorization", "Bearer " + token);
        return new Gson().fromJson(new String(request.getInputStream().readAllBytes(), StandardCharsets.UTF_8), com.google.gson.JsonObject.class).get("status").getAsInt();
    }
}
