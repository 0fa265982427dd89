/*
 * Declares the Room database with three entity tables at schema version 1 and no exported schema,
 * and exposes one DAO accessor each for records and periods.
 */
package flc.ast.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import app.db.PeriodDao;
import app.db.RecordsDao;

import app.pair.DailyRecord;

import flc.ast.bean.CalendarEntity;
import flc.ast.bean.PeriodEntity;

@Database(entities = {CalendarEntity.class, PeriodEntity.class, DailyRecord.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    public abstract RecordsDao recordsDao();

    public abstract PeriodDao periodDao();

}
