/*
 * Room DAO of the history table. getAll streams the whole table and re-queries it on any change.
 * The three insert methods run the same replace-on-conflict insert, and the two LiveData lookups
 * run the same query on id and type.
 */
package dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.RoomDatabase;

import com.lorviria.android.data.local.entity.History;

import java.util.List;

import reactive.Observable2;

/**
 * The watch history: one row per media, replaced on each save.
 */
@Dao
public abstract class StreamInfoDao {

    private final RoomDatabase database;

    public StreamInfoDao(RoomDatabase database) {
        this.database = database;
    }

    @Query("SELECT * FROM history")
    abstract List<History> loadAll();

    public Observable2<List<History>> getAll() {
        return TableObservable.of(database, this::loadAll, "history");
    }

    /**
     * insert, insertHistory and addHistory are interchangeable; each replaces any row with the
     * same primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(History history);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertHistory(History history);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void addHistory(History history);

    @Delete
    public abstract void delete(History history);

    /**
     * EXISTS returns 0 or 1, read by Room as false or true.
     */
    @Query("SELECT EXISTS (SELECT 1 FROM history WHERE id = :id)")
    public abstract boolean hasHistory(int id);

    /**
     * Removes every history row; getAll subscribers then receive an empty list.
     */
    @Query("DELETE FROM history")
    public abstract void deleteAll();

    /**
     * Both id and type must match, so an id stored under another type yields null.
     */
    @Query("SELECT * FROM history WHERE id = :id AND type = :type")
    public abstract LiveData<History> findByIdAndType(int id, String type);

    @Query("SELECT * FROM history WHERE id = :id AND type = :type")
    public abstract LiveData<History> findStreams(int id, String type);
}
