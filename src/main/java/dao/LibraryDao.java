/*
 * Room DAO of the animes table. It offers a watched list of all rows plus synchronous existence
 * checks, inserts and deletes by id.
 */
package dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.RoomDatabase;

import com.lorviria.android.data.local.entity.Animes;

import java.util.List;

import reactive.Observable2;

/**
 * The animes saved to the favourites on the device.
 */
@Dao
public abstract class LibraryDao {

    private final RoomDatabase database;

    public LibraryDao(RoomDatabase database) {
        this.database = database;
    }

    @Query("SELECT * FROM animes")
    abstract List<Animes> loadAll();

    /**
     * Emits the full list at subscription and again after every write to animes, including this
     * DAO's own insert and delete.
     */
    public Observable2<List<Animes>> getAll() {
        return TableObservable.of(database, this::loadAll, "animes");
    }

    @Query("SELECT EXISTS (SELECT 1 FROM animes WHERE id = :id)")
    public abstract boolean hasItem(int id);

    /**
     * REPLACE makes a second insert with an existing id overwrite that row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(Animes animes);

    /**
     * Room matches the row by the entity's primary key; the argument's other fields do not matter.
     */
    @Delete
    public abstract void delete(Animes animes);
}
