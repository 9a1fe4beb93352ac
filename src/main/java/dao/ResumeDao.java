/*
 * Room interface over the resume table. Reads are observable and keyed by the tmdb column; writes
 * replace on conflict.
 */
package dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lorviria.android.data.model.media.Resume;

/**
 * The resume positions kept on the device (offline resume).
 */
@Dao
public interface ResumeDao {

    /**
     * Filters on the tmdb column. The LiveData holds null until a matching row exists and updates
     * after each insert.
     */
    @Query("SELECT * FROM resume WHERE tmdb = :id")
    LiveData<Resume> getResume(int id);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Resume resume);
}
