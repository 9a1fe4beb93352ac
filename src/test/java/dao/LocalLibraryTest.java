/*
 * Builds the app's Room database on Robolectric's application under the file name the app uses,
 * runs DAO calls against it and checks what they return. A new database is built before each test
 * and closed after it.
 */
package dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.room.Room;

import com.lorviria.android.data.local.EasyPlexDatabase;
import com.lorviria.android.data.local.entity.History;
import com.lorviria.android.data.local.entity.Series;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The favourites and the watch history kept on the device, in easyplex.db as RoomProvider opens
 * it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocalLibraryTest {

    private EasyPlexDatabase database;

    @Before
    public void open() {
        Application application = RuntimeEnvironment.getApplication();
        // Queries run on the test thread, so LiveData answers once the main looper idles.
        database = Room.databaseBuilder(application, EasyPlexDatabase.class, "easyplex.db")
                .allowMainThreadQueries().setQueryExecutor(Runnable::run).build();
    }

    @After
    public void close() {
        database.close();
    }

    @Test
    public void favouriteSerieIsSavedReadBackAndRemoved() {
        SeriesDao series = database.seriesDao();
        // hasSeries is asked with the number matching the first constructor argument, 42, and must
        // miss for 43.
        Series serie = new Series("42", "1399", "A serie", "/poster.jpg");
        series.insertSeries(serie);

        assertTrue(series.hasSeries(42));
        assertFalse(series.hasSeries(43));
        // getAll exposes a stream through source; blockingFirst takes its first emission, the
        // current rows.
        List<Series> saved = series.getAll().source.blockingFirst();
        assertEquals(1, saved.size());
        assertEquals("A serie", saved.get(0).getTitle());

        // After deleteSeries the same id must no longer be found.
        series.deleteSeries(serie);
        assertFalse(series.hasSeries(42));
    }

    @Test
    public void historyRowIsWrittenFoundByIdAndTypeAndReplaced() {
        StreamInfoDao history = database.streamInfoDao();
        History row = new History("7", "550", "/p.jpg", "A movie", "/b.jpg", "http://host/v.mp4");
        row.type = "0";
        row.server = "Server 1";
        history.insertHistory(row);

        History[] found = new History[1];
        // A one-slot array carries the value out of the observer lambda, since a lambda can only
        // capture effectively final locals.
        history.findByIdAndType(7, "0").observeForever(value -> found[0] = value);
        // Idling the main looper delivers the LiveData value to the observer.
        ShadowLooper.idleMainLooper();
        assertEquals("A movie", found[0].getTitle());
        assertEquals("Server 1", found[0].server);

        // The slot starts as the row, not null, so a null afterwards proves the observer ran and
        // found nothing for type "1".
        History[] otherType = {row};
        history.findByIdAndType(7, "1").observeForever(value -> otherType[0] = value);
        ShadowLooper.idleMainLooper();
        assertNull(otherType[0]);

        row.server = "Server 2";
        // addHistory with the same row replaces it rather than adding another: one row remains,
        // holding the new server.
        history.addHistory(row);
        List<History> all = history.getAll().source.blockingFirst();
        assertEquals(1, all.size());
        assertEquals("Server 2", all.get(0).server);
    }
}
