/*
 * Room DAO that writes to three tables: movies gets a watched list, an existence check, inserts,
 * deletes and a clear; animes gets a delete only; download gets insert and delete. Only the movies
 * table is observed here, and any watcher of the other two tables is notified through the
 * database's invalidation tracker.
 */
package dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.RoomDatabase;

import com.lorviria.android.data.local.entity.Animes;
import com.lorviria.android.data.local.entity.Download;
import com.lorviria.android.data.local.entity.Media;

import java.util.List;

import reactive.Observable2;

/**
 * The movies saved to the favourites on the device, and the download rows.
 */
@Dao
public abstract class MediaDao {

    /**
     * Held only so getAll can attach a tracker observer to the movies table.
     */
    private final RoomDatabase database;

    public MediaDao(RoomDatabase database) {
        this.database = database;
    }

    @Query("SELECT * FROM movies")
    abstract List<Media> loadAll();

    /**
     * The saved movies, again on every change of the table.
     */
    public Observable2<List<Media>> getAll() {
        return TableObservable.of(database, this::loadAll, "movies");
    }

    /**
     * EXISTS yields 0 or 1, which Room maps onto the boolean result.
     */
    @Query("SELECT EXISTS (SELECT 1 FROM movies WHERE id = :id)")
    public abstract boolean hasMedia(int id);

    @Delete
    public abstract void deleteMedia(Media media);

    /**
     * Room takes the table from the entity type, so this deletes from animes, not movies.
     */
    @Delete
    public abstract void delete(Animes animes);

    /**
     * Empties only movies; animes and download rows stay.
     */
    @Query("DELETE FROM movies")
    public abstract void clearAll();

    /**
     * A download with an id already stored overwrites the old row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void addDownload(Download download);

    @Delete
    public abstract void deleteDownload(Download download);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void addMedia(Media media);
}
