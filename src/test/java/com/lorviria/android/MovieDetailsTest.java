package com.lorviria.android;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.moviedetails.MovieDetailsActivity;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.ReplacementServer;

/** Jobs 14, 15, 20, 22-25: the movie details screen and what it opens. */
@RunWith(RobolectricTestRunner.class)
public class MovieDetailsTest {

    static ReplacementServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = Screens.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Job 14 (and 15, 23-25, which start on this screen): a home-feed card's movie fills the screen, then the licence gate closes it. */
    @Test
    public void detailsShowTheMovieUpToTheLicenceGate() throws Exception {
        Media card = new Media();
        card.id = "1";
        card.type = "movie";
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), MovieDetailsActivity.class).putExtra("movie", card);
        MovieDetailsActivity details = Robolectric.buildActivity(MovieDetailsActivity.class, intent).setup().get();
        List<String> texts = Screens.textsWhen(details, t -> t.contains("Leo Grant"));
        assertTrue(texts.toString(), texts.contains("Night Run") && texts.contains("A courier crosses the city before dawn."));
        assertTrue(texts.toString(), texts.contains("2023") && texts.contains("Drama") && texts.contains("Leo Grant"));
        assertTrue("the unverified licence leaves the screen open", details.isFinishing());
    }
}
