/*
 * Room access for RecordsEntity rows held as DailyRecord: insert a record, update it by id, or
 * look one up by its time string.
 */
package app.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import app.pair.DailyRecord;

@Dao
public interface RecordsDao {
    @Insert
    void insert(DailyRecord dailyRecord);

    @Update
    void update(DailyRecord dailyRecord);

    /**
     * Returns null when no row has that time.
     */
    @Query("select * from RecordsEntity where time=:time")
    DailyRecord findByTime(String time);
}
