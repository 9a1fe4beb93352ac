package com.lorviria.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lorviria.android.ui.base.BaseActivity;
import com.lorviria.android.ui.seriedetails.SerieDetailsActivity;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.ReplacementServer;

/** Job 16: a series opened from the home feed shows its details and a season's episodes; a season change shows the other's. */
@RunWith(RobolectricTestRunner.class)
public class SerieDetailsTest {

    static ReplacementServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = Screens.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void seriesFromTheHomeFeedShowsItsSeasonsAndEpisodes() throws Exception {
        BaseActivity shell = Robolectric.buildActivity(BaseActivity.class, Screens.splash()).setup().get();
        Screens.textsWhen(shell, t -> t.contains("Signal Hill"));
        assertTrue(Screens.click(shell.getWindow().getDecorView(), "Signal Hill"));
        Intent open = Screens.nextStarted(shell);
        assertEquals(SerieDetailsActivity.class.getName(), open.getComponent().getClassName());

        SerieDetailsActivity details = Robolectric.buildActivity(SerieDetailsActivity.class, open).setup().get();
        List<String> texts = Screens.textsWhen(details, t -> t.contains("Office Hours"));
        assertTrue(texts.toString(), texts.containsAll(List.of("A small-town radio station uncovers a mystery.", "7.9",
                "2022", "Ada Brook", "Season 1", "1 - Static", "2 - Feedback")));
        details.binding.sortSpinner.setSelection(1);
        texts = Screens.textsWhen(details, t -> t.contains("1 - Relay"));
        assertTrue(texts.toString(), texts.contains("1 - Relay") && !texts.contains("1 - Static"));
        // The licence flag keeps its default: the screen closes once the related titles arrive.
        assertTrue(details.isFinishing());
    }
}
