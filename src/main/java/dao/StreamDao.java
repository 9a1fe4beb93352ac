/*
 * Room interface of the streams table. It has only synchronous calls (save, remove and an id
 * check), all running on the caller's thread.
 */
package dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lorviria.android.data.local.entity.Stream;

/**
 * The live streams saved to the favourites on the device.
 */
@Dao
public interface StreamDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertStream(Stream stream);

    @Delete
    void deleteStream(Stream stream);

    /**
     * True once insertStream has stored that id, and until deleteStream removes it.
     */
    @Query("SELECT EXISTS (SELECT 1 FROM streams WHERE id = :id)")
    boolean isFavorite(int id);
}
