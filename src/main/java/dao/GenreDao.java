/*
 * Room DAO over the download table. It keeps the database so that getAll can watch that table for
 * changes.
 */
package dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.RoomDatabase;

import com.lorviria.android.data.local.entity.Download;

import java.util.List;

import reactive.Observable2;

/**
 * Reads the download rows: all of them, or the one of a media.
 */
@Dao
public abstract class GenreDao {

    /**
     * Needed by TableObservable, which registers with this database's invalidation tracker.
     */
    private final RoomDatabase database;

    public GenreDao(RoomDatabase database) {
        this.database = database;
    }

    @Query("SELECT * FROM download")
    abstract List<Download> loadAll();

    public Observable2<List<Download>> getAll() {
        return TableObservable.of(database, this::loadAll, "download");
    }

    /**
     * The LiveData holds null while no row has that id, and Room re-queries it whenever the table
     * changes.
     */
    @Query("SELECT * FROM download WHERE id = :id")
    public abstract LiveData<Download> getById(int id);
}
