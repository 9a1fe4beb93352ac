/*
 * Robolectric tests for the player and what surrounds it: starting the player from a movie's link,
 * the suggestion loaded for the end screen, saving and reading a resume position, the cast menu
 * with no device, and resolving host links to streams. Dependencies come from the app's android
 * injector through the Screen holder. Raw backend answers are read straight from the replacement
 * server with call. Most checks poll with Screens.settle because view models, the repository and
 * the link loader answer on other threads. One test sets the app.hosts_url property, which the
 * class clears once all its tests have run.
 */
package com.lorviria.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;

import androidx.lifecycle.ViewModelProvider;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.data.model.media.Resume;
import com.lorviria.android.ui.moviedetails.MovieDetailsActivity;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;
import com.lorviria.android.ui.splash.SplashActivity;
import com.lorviria.android.ui.viewmodels.PlayerViewModel;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.quality.QualityOption;
import app.stream.StreamLink;
import app.ui.ViewUtils2;
import media.viewmodel.MediaViewModelRepository;
import resolver.LinkLoader;

/** Jobs 26, 27, 28 and 45: the player, its resume position, Chromecast and the stream links. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest extends BackendTest {

    @AfterClass
    public static void clearHostsSetting() {
        // hostLinksResolveToTheirStreams points host addresses at the server through this
        // property; clearing it once the class is done keeps it from reaching later test classes
        // in the same JVM.
        System.clearProperty("app.hosts_url");
    }

    /** What the player screen has injected. */
    public static class Screen {
        @Inject public ViewModelProvider.Factory viewModelFactory;
        @Inject public MediaViewModelRepository resumeRepository;
    }

    static Screen screen() {
        Screen screen = new Screen();
        ((EasyPlexApp) ApplicationProvider.getApplicationContext()).androidInjector().inject(screen);
        return screen;
    }

    /** The backend's answer, as the details screens receive it. */
    static JsonObject call(String path) throws Exception {
        // A plain HTTP read with no app code in between, so tests compare the app's result with
        // the server's raw answer.
        try (InputStream in = new URL(server.baseUrl() + path).openStream()) {
            return new Gson().fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
        }
    }

    static Media movie(JsonObject json) {
        return new Gson().fromJson(json, Media.class);
    }

    @Test
    public void playAStreamStopsAtTheLicenceGate() throws Exception {
        JsonObject json = call("media/detail/1/");
        // The first entry of the detail's videos array is the link the player is started with.
        StreamLink link = new Gson().fromJson(json.getAsJsonArray("videos").get(0), StreamLink.class);
        // From the app's start, so the settings are stored as the splash stores them.
        Intent launch = new Intent(ApplicationProvider.getApplicationContext(), SplashActivity.class);
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // The splash must start its next screen first, which shows it has stored the settings the
        // player reads.
        assertNotNull(Screens.nextStarted(splash));
        // startPlayer only records the player's intent as started by the splash; the test reads
        // that intent back and builds the player itself.
        ViewUtils2.startPlayer(splash, movie(json), link.getLink(), link.getServer(), "", link);
        Intent intent = shadowOf(splash).getNextStartedActivity();
        // Only created, not started or resumed, since the player finishes during onCreate at the
        // licence gate.
        ActivityController<EasyPlexMainPlayer> controller = Robolectric.buildActivity(EasyPlexMainPlayer.class, intent).create();
        EasyPlexMainPlayer player = controller.get();
        assertEquals(server.baseUrl() + "media/vod.m3u8", player.mediaItem.url);
        assertEquals("the HLS link is not played as HLS", 1, player.mediaItem.type);
        assertEquals("the poster where the player's history reads it", json.get("poster_path").getAsString(), player.mediaItem.details[12]);
        assertTrue("the licence gate left the player open", player.isFinishing());
        // As Android ends an activity that finishes in onCreate.
        controller.destroy();
    }

    @Test
    public void endScreenLoadsTheSuggestedMovieThatPlaysNext() throws Exception {
        // Built by the injected factory, so the view model uses the app's real repository against
        // the server.
        PlayerViewModel viewModel = screen().viewModelFactory.create(PlayerViewModel.class);
        viewModel.loadMedia("2", "");
        // mediaLiveData stays null until the answer arrives; polling stops at the first value.
        for (int i = 0; i < 100 && viewModel.mediaLiveData.getValue() == null; i++) {
            Screens.settle(1);
        }
        assertEquals("Laugh Lines", viewModel.mediaLiveData.getValue().getTitle());
    }

    @Test
    public void leavingStoresTheResumePositionThatReopeningReads() throws Exception {
        MediaViewModelRepository repository = screen().resumeRepository;
        AtomicReference<Object> answer = new AtomicReference<>();
        // The player's save on leaving, in its argument order, then the movie details' read.
        repository.saveResume("", 1, "1", 0, 5000, 60000, "device")
                .subscribe(saved -> repository.findResume("1", "").subscribe(answer::set, answer::set), answer::set);
        for (int i = 0; i < 100 && answer.get() == null; i++) {
            Screens.settle(1);
        }
        Resume resume = (Resume) answer.get();
        // The 5000 given to the save must come back as the position, and "device" as the device
        // id; the 60000 beside it is not checked.
        assertEquals(Integer.valueOf(5000), resume.getResumePosition());
        assertEquals("device", resume.getDeviceId());
    }

    @Test
    public void castMenuWithNoDeviceHidesTheQueue() throws Exception {
        // A Media with only an id set, as a list card passes it to the details screen.
        Media card = new Media();
        card.id = "1";
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), MovieDetailsActivity.class).putExtra("movie", card);
        MovieDetailsActivity details = Robolectric.buildActivity(MovieDetailsActivity.class, intent).setup().get();
        // With no Play services the screen keeps castContext null, and its options menu must still
        // build.
        assertNull("a cast context with no Play services", details.castContext);
        Menu menu = shadowOf(details).getOptionsMenu();
        // Both items stay hidden when nothing can be cast.
        assertFalse(menu.findItem(R.id.action_show_queue).isVisible());
        assertFalse(menu.findItem(R.id.action_settings).isVisible());
    }

    @Test
    public void hostLinksResolveToTheirStreams() throws Exception {
        // A host's embed page gives the stream its player holds; a link that is a stream already stays as it is.
        QualityOption embed = resolve(server.baseUrl() + "hosts/embed-x1");
        assertEquals(server.baseUrl() + "media/vod.m3u8", embed.url);
        assertEquals("Normal", embed.quality);
        assertEquals(server.baseUrl() + "media/vod.m3u8", resolve(server.baseUrl() + "media/vod.m3u8").url);
        // Hosts with an extractor or embed page of their own, their addresses pointed at this machine.
        System.setProperty("app.hosts_url", server.baseUrl());
        // The quality label comes from the host's answer here, not the "Normal" seen for the embed
        // page above.
        QualityOption upToStream = resolve("https://uptostream.com/x1y2z3a4b5c6");
        assertEquals(server.baseUrl() + "media/vod.m3u8", upToStream.url);
        assertEquals("720,EN", upToStream.quality);
        // Embed pages name the stream at the host's own https address, which the setting points here too.
        assertEquals("https://www.mp4upload.com/media/vod.m3u8", resolve("https://www.mp4upload.com/d4e5f6").url);
        String vidlox = resolve("https://vidlox.com/a1b2c3/title.mp4").url;
        assertEquals("https://www.vidlox.me/media/vod.m3u8", vidlox);
        // The resolved address is passed through hostsUrl before the fetch; the answer must start
        // with #EXTM3U, the first line of an M3U playlist.
        try (okhttp3.Response playlist = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(s5.a_2.hostsUrl(vidlox)).build()).execute()) {
            assertTrue(playlist.body().string().startsWith("#EXTM3U"));
        }
    }

    /** The first quality the details screens' link loader finds for the link. */
    static QualityOption resolve(String link) throws Exception {
        // Stays null until a callback fires; onError stores an empty list, so the wait ends and
        // get(0) then throws IndexOutOfBoundsException.
        AtomicReference<ArrayList<QualityOption>> found = new AtomicReference<>();
        LinkLoader loader = new LinkLoader(ApplicationProvider.getApplicationContext());
        loader.callback = new LinkLoader.QualityCallback() {
            @Override
            public void onError() {
                found.set(new ArrayList<>());
            }

            @Override
            public void onQualities(ArrayList<QualityOption> qualities, boolean multipleQualities) {
                found.set(qualities);
            }
        };
        loader.load(link);
        // The loader answers through the callback later, so this settles up to 100 rounds, about
        // five seconds of sleep.
        for (int i = 0; i < 100 && found.get() == null; i++) {
            Screens.settle(1);
        }
        // Only the first quality is kept; the rest and the multiple-qualities flag are dropped. If
        // no callback came within the rounds, found is still null and this throws
        // NullPointerException.
        return found.get().get(0);
    }
}
