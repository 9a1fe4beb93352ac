package com.lorviria.android;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lorviria.android.ui.base.BaseActivity;
import android.widget.EditText;
import app.playback.SearchFragment;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.ReplacementServer;

/** Jobs 8 and 13: the bottom navigation opens browse and search, which fill from the backend. */
@RunWith(RobolectricTestRunner.class)
public class BrowseTabTest {

    static ReplacementServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ReplacementServer.start(Integer.getInteger("test.server.port"), Paths.get("stubs/server/data.json"));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void browseShowsTheBackendsGenres() throws Exception {
        BaseActivity shell = Robolectric.buildActivity(BaseActivity.class).setup().get();
        settle(shell, 20);
        BottomNavigationView navigation = shell.findViewById(R.id.navigation);
        navigation.setSelectedItemId(R.id.navigation_browse);
        List<String> texts = settle(shell, 30);
        assertTrue(texts.toString(), texts.contains("Action"));
        assertTrue(texts.contains("Movies") && texts.contains("Series"));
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
    }

    private static List<String> settle(BaseActivity shell, int rounds) throws InterruptedException {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rounds; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        collect(shell.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.isShown() && view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
