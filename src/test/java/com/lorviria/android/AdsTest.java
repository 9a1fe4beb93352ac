/*
 * Exercises the app's ad requests against the replacement server, using ShadowLog to see which ad
 * networks were asked. startApp runs the splash so the served settings are stored, then injects
 * the live settings store and saved account into a Stores holder. Each test changes those injected
 * stores before it opens a screen, so the change is what the screen reads. details and player open
 * the screens with the extras the app itself would use, and asked turns the logs into the list of
 * networks that logged. Every test checks both which networks were asked and that the screen still
 * carries on after an empty answer.
 */
package com.lorviria.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.moviedetails.MovieDetailsActivity;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;
import com.lorviria.android.ui.splash.SplashActivity;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import account.AccountInfo;
import app.stream.StreamLink;
import app.ui.ViewUtils2;
import prefs.PlayerPrefs;
import settings.AppContainer;

/**
 * Job 44: the ads the settings name, against the networks' stand-ins, which answer no fill (each logs it under
 * the network's name as the settings write it).
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest extends BackendTest {

    /**
     * Each entry is also the ShadowLog tag that network logs under. asked() returns networks in
     * this order, so the first test's equality check depends on it.
     */
    static final String[] NETWORKS = {"AppLovin", "Admob", "Facebook", "Appodeal", "Ironsource", "AppNext", "StartApp",
            "UnityAds", "Vungle"};

    /** The settings store and the saved account, as the screens have them injected, and the started app. */
    public static class Stores {
        /**
         * The app's injector fills these public fields in startApp. They stay null on a Stores
         * built any other way.
         */
        @Inject public AppContainer settings;
        @Inject public PlayerPrefs account;
        /**
         * Kept so player() has an activity to start the player from and to read the started intent
         * back from.
         */
        public SplashActivity splash;
    }

    /** Loads the served settings as the app's start does, then lets the test change them. */
    private static Stores startApp() throws Exception {
        // setup() takes the splash through create, start and resume. Waiting for its next started
        // screen means its start work has finished, so the served settings are in place before a
        // test overwrites them.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Screens.nextStarted(splash);
        Stores stores = new Stores();
        ((EasyPlexApp) ApplicationProvider.getApplicationContext()).androidInjector().inject(stores);
        stores.splash = splash;
        return stores;
    }

    /** Opens the movie's details as the app does, with the "movie" extra, and waits for its title. */
    private static MovieDetailsActivity details(String id, String title) throws Exception {
        // Only the id is set. The title the loop below waits for is not set here, so it must come
        // from the screen's own load.
        Media media = new Media();
        media.id = id;
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), MovieDetailsActivity.class)
                .putExtra("movie", media);
        MovieDetailsActivity details = Robolectric.buildActivity(MovieDetailsActivity.class, intent).setup().get();
        // Polls for at most 100 settle rounds until the title matches. If it never does, the loop
        // ends and the assertEquals below fails showing the text actually on screen.
        for (int i = 0; i < 100 && !title.contentEquals(details.binding.textMovieTitle.getText()); i++) {
            Screens.settle(1);
        }
        assertEquals(title, details.binding.textMovieTitle.getText().toString());
        return details;
    }

    /** Opens the player on the movie's first stream as the details screen does; returns its stream's URL too. */
    private static EasyPlexMainPlayer player(SplashActivity splash, String[] url) throws Exception {
        // Reads the same detail JSON from the server, always for media 1, to pick its first
        // stream. The stream URL goes back through url[0] because the method returns the player.
        try (InputStreamReader in = new InputStreamReader(new URL(server.baseUrl() + "media/detail/1/").openStream(),
                StandardCharsets.UTF_8)) {
            Media movie = new Gson().fromJson(in, Media.class);
            StreamLink link = movie.getVideos().get(0);
            url[0] = link.getLink();
            ViewUtils2.startPlayer(splash, movie, link.getLink(), link.getServer(), "", link);
        }
        // startPlayer only records an intent on the splash. This takes that intent so the player
        // can be built from it.
        Intent intent = shadowOf(splash).getNextStartedActivity();
        // Only create() runs, not the full setup. The tests inspect adsLoader and mediaItem after
        // that plus a settle.
        return Robolectric.buildActivity(EasyPlexMainPlayer.class, intent).create().get();
    }

    /**
     * A network counts as asked if anything was logged under its tag since the last
     * ShadowLog.clear(). Callers clear the log first so only their own screen's calls count.
     */
    private static List<String> asked() {
        List<String> asked = new ArrayList<>();
        for (String network : NETWORKS) {
            if (!ShadowLog.getLogsForTag(network).isEmpty()) {
                asked.add(network);
            }
        }
        return asked;
    }

    @Test
    public void detailsAskEachEnabledNetworkAndGoOnAfterNoFill() throws Exception {
        startApp();
        MovieDetailsActivity details = details("1", "Night Run");
        Screens.settle(5);
        // All nine networks logged, so the details screen asked every enabled network. The checks
        // after this show the play button still came up once none of them returned an ad.
        assertEquals(List.of(NETWORKS), asked());
        assertEquals(View.VISIBLE, details.binding.playButton.getVisibility());
        assertEquals(View.GONE, details.binding.unityBannerContainer.getVisibility());
    }

    @Test
    public void playerAsksForThePreRollAndTheNamedNetworksInterstitialAndStillPlays() throws Exception {
        Stores stores = startApp();
        String[] url = new String[1];
        for (String network : new String[] {"Admob", "AppLovin"}) {
            // commit() writes at once, so the player created below reads the new value. Clearing
            // the log right after keeps the previous round's calls out of asked().
            stores.settings.editor.putString("default_network_player", network).commit();
            ShadowLog.clear();
            EasyPlexMainPlayer player = player(stores.splash, url);
            Screens.settle(2);
            // Only AppLovin's interstitial is preloaded by the player itself.
            assertEquals(network.equals("AppLovin") ? List.of("AppLovin") : List.of(), asked());
            // A non-null adsLoader shows a pre-roll was requested for each network setting. The
            // URL check after it shows the player kept the detail JSON's stream, so it still
            // plays.
            assertNotNull("no pre-roll asked for", player.adsLoader);
            assertEquals(url[0], player.mediaItem.url);
        }
    }

    @Test
    public void premiumAccountSkipsTheAdCalls() throws Exception {
        Stores stores = startApp();
        // The account is made premium before the details screen opens, so that screen sees it from
        // its first load.
        stores.account.setAccountInfo(new Gson().fromJson("{\"premium\":1}", AccountInfo.class));
        MovieDetailsActivity details = details("1", "Night Run");
        Screens.settle(5);
        // The details screen still preloads its AdMob rewarded ad; no banner or interstitial is asked for.
        assertEquals(List.of("Admob"), asked());
        assertEquals(View.GONE, details.binding.adsContainer.getVisibility());
        // A player opened with the premium account in place creates no adsLoader.
        assertNull("a pre-roll for a premium account", player(stores.splash, new String[1]).adsLoader);
    }

    @Test
    public void watchingAnAdToUnlockAsksTheNamedNetworkAndGivesNoReward() throws Exception {
        Stores stores = startApp();
        stores.settings.editor.putString("default_network", "AppLovin").commit();
        MovieDetailsActivity details = details("2", "Laugh Lines");
        // Each round switches default_network and settles so the details screen sees the change.
        // It then clears the log, taps play to raise the unlock dialog and taps its watch-ads
        // view.
        for (String network : NETWORKS) {
            stores.settings.editor.putString("default_network", network).commit();
            Screens.settle(2);
            ShadowLog.clear();
            Screens.tap(details.binding.playButton);
            Dialog unlock = ShadowDialog.getLatestDialog();
            Screens.tap(unlock.findViewById(R.id.view_watch_ads_to_play));
            Screens.settle(3);
            assertFalse(unlock.isShowing());
            // For "Admob", no network logs anything. The toast instead reports that the rewarded
            // ad the screen preloaded was not ready, which follows from its empty answer.
            if (network.equals("Admob")) {
                assertEquals(List.of(), asked());
                assertEquals("The rewarded ad wasn't ready yet", ShadowToast.getTextOfLatestToast());
            } else {
                assertEquals(List.of(network), asked());
            }
            // No started activity means the empty answer did not unlock playback.
            assertNull(network + " rewarded the unlock", shadowOf(details).getNextStartedActivity());
        }
    }
}
