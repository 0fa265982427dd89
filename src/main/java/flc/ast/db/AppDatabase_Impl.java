/*
 * Room's concrete AppDatabase: it builds the SQLite open helper, whose callback creates, drops,
 * validates and opens the calendar, period and RecordsEntity tables, and it creates each DAO
 * lazily on first request. On open, the delegate stores the database and starts the invalidation
 * tracker, which watches the three tables so DAO queries can learn of changes. The identity hash
 * written into room_master_table and the one passed to RoomOpenHelper are checked against each
 * other on open. clearAllTables empties every table in one transaction and must run off the main
 * thread.
 */
package flc.ast.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.db.EmptyDao;
import app.db.PeriodDao;
import app.db.PeriodDaoImpl;
import app.db.RecordsDao;
import app.db.RecordsDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Cached DAO, built on the first periodDao() call; volatile so a thread that reads it as
     * non-null also sees a fully built object.
     */
    public volatile PeriodDao periodDaoInstance;

    /**
     * Cached records DAO, built on the first recordsDao() call under the same rule.
     */
    public volatile RecordsDao recordsDaoInstance;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration configuration) {
        // The 1 given to the delegate is the schema version; the two hash strings after the
        // delegate are the identity hash and the legacy hash that RoomOpenHelper compares with the
        // stored one.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
                // Runs only for a new file; types and nullability here must match onValidateSchema
                // exactly, e.g. flow, pain, colorI and mood are NOT NULL because validation
                // expects notNull true for them.
                db.execSQL("CREATE TABLE IF NOT EXISTS `calendar` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `period` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `startTime` TEXT, `endTime` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `RecordsEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time` TEXT, `flow` INTEGER NOT NULL, `pain` INTEGER NOT NULL, `color` TEXT, `colorI` INTEGER NOT NULL, `loveLove` TEXT, `bodyTemperature` TEXT, `weight` TEXT, `mood` INTEGER NOT NULL, `habits` TEXT, `remarks` TEXT)");
                // room_master_table keeps one row under a fixed id holding the identity hash, so a
                // later open can detect a schema that differs from this code.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9f4e6670f02ef577cf3d446934622ec5')");
            }

            @Override
            public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
                // Used on destructive migration: after the three tables are dropped, each
                // registered callback is notified so it can react to the lost data.
                db.execSQL("DROP TABLE IF EXISTS `calendar`");
                db.execSQL("DROP TABLE IF EXISTS `period`");
                db.execSQL("DROP TABLE IF EXISTS `RecordsEntity`");
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(@NonNull final SupportSQLiteDatabase db) {
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull final SupportSQLiteDatabase db) {
                // mDatabase is set before the invalidation tracker is initialised, and both happen
                // before user callbacks run, so callbacks get a ready database.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
                // Room's standard step before any migration; it removes full-text-search sync
                // triggers, and no FTS table is declared here.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
            }

            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(
                    @NonNull final SupportSQLiteDatabase db) {
                // Each expected table is built as a TableInfo and compared with what
                // TableInfo.read finds in the file; the first mismatch returns failure with both
                // descriptions. Column arguments are name, SQL type, notNull, primary-key position
                // and default, so id is notNull at position 1 while startTime is nullable at
                // position 0.
                final HashMap<String, TableInfo.Column> _columnsCalendar = new HashMap<String, TableInfo.Column>(1);
                _columnsCalendar.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCalendar = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCalendar = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCalendar = new TableInfo("calendar", _columnsCalendar, _foreignKeysCalendar, _indicesCalendar);
                final TableInfo _existingCalendar = TableInfo.read(db, "calendar");
                if (!_infoCalendar.equals(_existingCalendar)) {
                    return new RoomOpenHelper.ValidationResult(false, "calendar(flc.ast.bean.CalendarEntity).\n"
                            + " Expected:\n" + _infoCalendar + "\n"
                            + " Found:\n" + _existingCalendar);
                }
                final HashMap<String, TableInfo.Column> _columnsPeriod = new HashMap<String, TableInfo.Column>(3);
                _columnsPeriod.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPeriod.put("startTime", new TableInfo.Column("startTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPeriod.put("endTime", new TableInfo.Column("endTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPeriod = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPeriod = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPeriod = new TableInfo("period", _columnsPeriod, _foreignKeysPeriod, _indicesPeriod);
                final TableInfo _existingPeriod = TableInfo.read(db, "period");
                if (!_infoPeriod.equals(_existingPeriod)) {
                    return new RoomOpenHelper.ValidationResult(false, "period(flc.ast.bean.PeriodEntity).\n"
                            + " Expected:\n" + _infoPeriod + "\n"
                            + " Found:\n" + _existingPeriod);
                }
                // Twelve columns: the TEXT columns are nullable, while id and the INTEGER columns
                // flow, pain, colorI and mood are NOT NULL.
                final HashMap<String, TableInfo.Column> _columnsRecordsEntity = new HashMap<String, TableInfo.Column>(12);
                _columnsRecordsEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecordsEntity.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecordsEntity.put("flow", new TableInfo.Column("flow", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecordsEntity.put("pain", new TableInfo.Column("pain", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecordsEntity.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecordsEntity.put("colorI", new TableInfo.Column("colorI", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecordsEntity.put("loveLove", new TableInfo.Column("loveLove", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecordsEntity.put("bodyTemperature", new TableInfo.Column("bodyTemperature", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecordsEntity.put("weight", new TableInfo.Column("weight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecordsEntity.put("mood", new TableInfo.Column("mood", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecordsEntity.put("habits", new TableInfo.Column("habits", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecordsEntity.put("remarks", new TableInfo.Column("remarks", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysRecordsEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesRecordsEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoRecordsEntity = new TableInfo("RecordsEntity", _columnsRecordsEntity, _foreignKeysRecordsEntity, _indicesRecordsEntity);
                final TableInfo _existingRecordsEntity = TableInfo.read(db, "RecordsEntity");
                if (!_infoRecordsEntity.equals(_existingRecordsEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "RecordsEntity(flc.ast.bean.RecordsEntity).\n"
                            + " Expected:\n" + _infoRecordsEntity + "\n"
                            + " Found:\n" + _existingRecordsEntity);
                }
                // Reached only when all three tables match.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "9f4e6670f02ef577cf3d446934622ec5", "dfd772fc24401b02e2e624d779bbb8be");
        // The file name comes from configuration.name; the configured factory opens it with the
        // callback built above.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // No FTS shadow tables and no views are declared, so both maps stay empty and only the
        // three entity tables are tracked.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "calendar","period","RecordsEntity");
    }

    @Override
    public void clearAllTables() {
        // Deleting and vacuuming block, so this throws if called on the main thread.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The three deletes commit together or not at all.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `calendar`");
            _db.execSQL("DELETE FROM `period`");
            _db.execSQL("DELETE FROM `RecordsEntity`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction runs even if a delete throws; the full WAL checkpoint moves logged
            // pages into the main file, and VACUUM, which SQLite refuses inside a transaction,
            // runs only when no outer transaction is still open, reclaiming space freed by the
            // deletes.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Every DAO, including EmptyDao, maps to an empty list because none needs a type
        // converter; Room checks this map against converters supplied to the builder.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(EmptyDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(PeriodDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(RecordsDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migrations exist at version 1, so this set and the list below are empty.
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<Migration> getAutoMigrations(
            @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        return Arrays.asList();
    }

    @Override
    public RecordsDao recordsDao() {
        // Double-checked locking: the unlocked read skips synchronising once the DAO exists, and
        // the second check inside the lock stops two threads from each creating an instance.
        if (recordsDaoInstance != null) {
            return recordsDaoInstance;
        } else {
            synchronized(this) {
                if(recordsDaoInstance == null) {
                    recordsDaoInstance = new RecordsDaoImpl(this);
                }
                return recordsDaoInstance;
            }
        }
    }

    @Override
    public PeriodDao periodDao() {
        // Same lazy, locked creation as recordsDao(), for the period DAO.
        if (periodDaoInstance != null) {
            return periodDaoInstance;
        } else {
            synchronized(this) {
                if(periodDaoInstance == null) {
                    periodDaoInstance = new PeriodDaoImpl(this);
                }
                return periodDaoInstance;
            }
        }
    }
}
