package dao;

import androidx.room.Dao;

/**
 * A DAO the database hands to the injection graph; no caller queries it.
 */
@Dao
public interface MovieDao {
}
