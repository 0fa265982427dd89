/*
 * Room access for the period table: insert one or many rows, read every row, read the row with the
 * highest id, or delete every row.
 */
package app.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import flc.ast.bean.PeriodEntity;

import java.util.List;

@Dao
public interface PeriodDao {
    @Insert
    void insert(PeriodEntity periodEntity);

    @Insert
    void insertAll(List<PeriodEntity> periodEntityList);

    @Query("select * from period")
    List<PeriodEntity> getAll();

    /**
     * Latest means the largest id, not the latest time; the result is null when the table is
     * empty.
     */
    @Query("SELECT * FROM period ORDER BY id DESC LIMIT 1")
    PeriodEntity findLatest();

    @Query("DELETE FROM period")
    void deleteAll();
}
