/*
 * A Room DAO interface that declares no query or write methods.
 */
package app.db;

import androidx.room.Dao;

@Dao
public interface EmptyDao {
}
