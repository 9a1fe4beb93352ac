/*
 * Room DAO of the series table: a list that re-emits on change, an id existence check, a
 * replace-on-conflict insert and a key-matched delete.
 */
package dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.RoomDatabase;

import com.lorviria.android.data.local.entity.Series;

import java.util.List;

import reactive.Observable2;

/**
 * The series saved to the favourites on the device.
 */
@Dao
public abstract class SeriesDao {

    private final RoomDatabase database;

    public SeriesDao(RoomDatabase database) {
        this.database = database;
    }

    @Query("SELECT * FROM series")
    abstract List<Series> loadAll();

    /**
     * Each subscriber gets its own tracker observer, which is removed again when that subscriber
     * disposes.
     */
    public Observable2<List<Series>> getAll() {
        return TableObservable.of(database, this::loadAll, "series");
    }

    /**
     * Synchronous. Room rejects it on the main thread unless the database was built to allow
     * main-thread queries.
     */
    @Query("SELECT EXISTS (SELECT 1 FROM series WHERE id = :id)")
    public abstract boolean hasSeries(int id);

    /**
     * An existing id is overwritten, so saving the same series twice leaves one row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertSeries(Series series);

    @Delete
    public abstract void deleteSeries(Series series);
}
