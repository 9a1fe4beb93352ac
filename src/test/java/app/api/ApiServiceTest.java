/*
 * Starts a local server from a JSON stub file before each test and stops it after, builds the API
 * client against that server's base URL, and checks that a movie's details decode into Media and
 * come back equal from a Parcel round trip.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Parcel;

import com.lorviria.android.data.local.entity.Media;

import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import qs.y_2;
import server.ReplacementServer;

/**
 * The app's API service against the replacement server, built the way the app's clients build it
 * (Retrofit with the Observable2 call adapter and the Gson converter).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiServiceTest {

    private ReplacementServer server;
    private ApiService api;

    @Before
    public void start() throws Exception {
        server = ReplacementServer.start(0, Paths.get("stubs/server/data.json"));
        // The builder's a sets the base URL, e and d take the two factories named in the class
        // comment, and b builds the client whose b creates the ApiService.
        y_2.b_2 retrofitBuilder = new y_2.b_2();
        retrofitBuilder.a(server.baseUrl());
        retrofitBuilder.e.add(fj.f_2.b());
        retrofitBuilder.d.add(rs.a_2.c());
        api = retrofitBuilder.b().b(ApiService.class);
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void movieDetailsLoadIntoMedia() {
        // blockingFirst waits for the first value from source, so a failed call throws here and
        // fails the test.
        Media media = api.getMediaDetail("1", "code").source.blockingFirst();
        assertEquals("1", media.getId());
        assertEquals("Night Run", media.getTitle());
        assertEquals("9001", media.getTmdbId());
        assertEquals(7.4f, media.getVoteAverage(), 0.001f);
        assertEquals(2, media.getGenres().size());
        assertEquals("Courier", media.getCast().get(0).getCharacter());
        assertFalse(media.getVideos().isEmpty());
        assertTrue(media.getPoster().endsWith("movie-1-poster.png"));

        // The details screen gets it in its intent.
        Parcel parcel = Parcel.obtain();
        // The parcel is written, then rewound to position 0, because createFromParcel reads from
        // the current position and would otherwise start after the written data.
        media.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Media passed = Media.CREATOR.createFromParcel(parcel);
        assertEquals(media, passed);
        // The field checks after the equality show the values themselves crossed the parcel,
        // whatever Media.equals compares.
        assertEquals("Night Run", passed.getTitle());
        assertEquals(2, passed.getGenres().size());
    }
}
