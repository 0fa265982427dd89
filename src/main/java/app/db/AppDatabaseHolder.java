/*
 * Lazily opens one Room database file, "app.db", on the first getInstance call and hands out its
 * records and period DAOs, so every caller shares the same database object.
 */
package app.db;

import androidx.room.Room;

import com.blankj.utilcode.util.Utils;

import flc.ast.db.AppDatabase;

public class AppDatabaseHolder {
    public static AppDatabaseHolder instance;
    public final AppDatabase database;

    /**
     * Synchronized so two threads racing on the first call cannot build two database instances.
     */
    public static synchronized AppDatabaseHolder getInstance() {
        if (instance == null) {
            instance = new AppDatabaseHolder();
        }
        return instance;
    }

    public AppDatabaseHolder() {
        // Main-thread queries are allowed, so DAO calls may block the UI thread. The destructive
        // fallback drops all stored data when the schema version changes without a migration.
        database = Room.databaseBuilder(Utils.getApp(), AppDatabase.class, "app.db")
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build();
    }

    public RecordsDao getRecordsDao() {
        return database.recordsDao();
    }

    public PeriodDao getPeriodDao() {
        return database.periodDao();
    }
}
