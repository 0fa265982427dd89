/*
 * Maps DailyRecord fields to the RecordsEntity table by position. The insert and update adapters
 * bind the twelve fields in column order, and findByTime reads them back by column name. Writes
 * run inside transactions that are committed only after the adapter call returns. Reads close the
 * cursor and release the statement in finally. Integer fields are bound directly, and string
 * fields become SQL NULL when null.
 */
package app.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.pair.DailyRecord;

public final class RecordsDaoImpl implements RecordsDao {
    /**
     * The database all three operations and their transactions run against.
     */
    public final RoomDatabase __db;

    /**
     * Compiled once and reused for every insert.
     */
    public final EntityInsertionAdapter<DailyRecord> __insertionAdapterOfDailyRecord;

    /**
     * Rewrites every column of the row whose id matches the record's id.
     */
    public final EntityDeletionOrUpdateAdapter<DailyRecord> __updateAdapterOfDailyRecord;

    public RecordsDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDailyRecord = new EntityInsertionAdapter<DailyRecord>(__db) {
            @Override
            public String createQuery() {
                // An id of 0 becomes NULL through nullif, so the database assigns the key; OR
                // ABORT makes a conflicting id throw.
                return "INSERT OR ABORT INTO `RecordsEntity` (`id`,`time`,`flow`,`pain`,`color`,`colorI`,`loveLove`,`bodyTemperature`,`weight`,`mood`,`habits`,`remarks`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final DailyRecord value) {
                // Parameter indexes match the column list. Reordering a column means changing this
                // binding, the update binding and the query string together.
                stmt.bindLong(1, value.id);
                if (value.time == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.time);
                }
                // flow, pain, colorI and mood are bound as numbers with no null check; findByTime
                // reads them back with getInt.
                stmt.bindLong(3, value.flow);
                stmt.bindLong(4, value.pain);
                if (value.color == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.color);
                }
                stmt.bindLong(6, value.colorI);
                if (value.loveLove == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.loveLove);
                }
                if (value.bodyTemperature == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.bodyTemperature);
                }
                if (value.weight == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.weight);
                }
                stmt.bindLong(10, value.mood);
                if (value.habits == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.habits);
                }
                if (value.remarks == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.remarks);
                }
            }
        };
        // Deletion adapter is created but never stored or used
        new EntityDeletionOrUpdateAdapter<DailyRecord>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `RecordsEntity` WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final DailyRecord value) {
                stmt.bindLong(1, value.id);
            }
        };
        this.__updateAdapterOfDailyRecord = new EntityDeletionOrUpdateAdapter<DailyRecord>(__db) {
            @Override
            public String createQuery() {
                // Every column, id included, is set from the record, and the row is found by the
                // same id, so only an existing row with that id changes.
                return "UPDATE OR ABORT `RecordsEntity` SET `id` = ?,`time` = ?,`flow` = ?,`pain` = ?,`color` = ?,`colorI` = ?,`loveLove` = ?,`bodyTemperature` = ?,`weight` = ?,`mood` = ?,`habits` = ?,`remarks` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final DailyRecord value) {
                stmt.bindLong(1, value.id);
                if (value.time == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.time);
                }
                stmt.bindLong(3, value.flow);
                stmt.bindLong(4, value.pain);
                if (value.color == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.color);
                }
                stmt.bindLong(6, value.colorI);
                if (value.loveLove == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.loveLove);
                }
                if (value.bodyTemperature == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.bodyTemperature);
                }
                if (value.weight == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.weight);
                }
                stmt.bindLong(10, value.mood);
                if (value.habits == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.habits);
                }
                if (value.remarks == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.remarks);
                }
                // Parameter 13 fills the WHERE clause and carries the same value as parameter 1,
                // so an update never moves a row to a different id.
                stmt.bindLong(13, value.id);
            }
        };
    }

    @Override
    public void insert(final DailyRecord dailyRecord) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // A conflicting id throws inside the try; endTransaction then runs without success
            // having been set, so nothing is written.
            __insertionAdapterOfDailyRecord.insert(dailyRecord);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final DailyRecord dailyRecord) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle runs the UPDATE and its row count is not used; a record whose id matches no
            // row changes nothing and raises no error.
            __updateAdapterOfDailyRecord.handle(dailyRecord);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public DailyRecord findByTime(final String time) {
        // Exact text equality, so the caller must pass time in the same format it was stored in.
        final String _sql = "select * from RecordsEntity where time=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null time binds SQL NULL, and time = NULL is never true in SQLite, so findByTime(null)
        // returns null.
        if (time == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, time);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are resolved by name once; a missing column throws before any row is
            // read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfFlow = CursorUtil.getColumnIndexOrThrow(_cursor, "flow");
            final int _cursorIndexOfPain = CursorUtil.getColumnIndexOrThrow(_cursor, "pain");
            final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
            final int _cursorIndexOfColorI = CursorUtil.getColumnIndexOrThrow(_cursor, "colorI");
            final int _cursorIndexOfLoveLove = CursorUtil.getColumnIndexOrThrow(_cursor, "loveLove");
            final int _cursorIndexOfBodyTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyTemperature");
            final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
            final int _cursorIndexOfMood = CursorUtil.getColumnIndexOrThrow(_cursor, "mood");
            final int _cursorIndexOfHabits = CursorUtil.getColumnIndexOrThrow(_cursor, "habits");
            final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
            final DailyRecord _result;
            // Only the first matching row is read. With no ORDER BY, which of several rows sharing
            // a time is returned is not fixed.
            if (_cursor.moveToFirst()) {
                // Built with the no-argument constructor, then filled field by field in the same
                // order the insert binds them.
                _result = new DailyRecord();
                _result.id = _cursor.getInt(_cursorIndexOfId);
                if (_cursor.isNull(_cursorIndexOfTime)) {
                    _result.time = null;
                } else {
                    _result.time = _cursor.getString(_cursorIndexOfTime);
                }
                _result.flow = _cursor.getInt(_cursorIndexOfFlow);
                _result.pain = _cursor.getInt(_cursorIndexOfPain);
                if (_cursor.isNull(_cursorIndexOfColor)) {
                    _result.color = null;
                } else {
                    _result.color = _cursor.getString(_cursorIndexOfColor);
                }
                _result.colorI = _cursor.getInt(_cursorIndexOfColorI);
                if (_cursor.isNull(_cursorIndexOfLoveLove)) {
                    _result.loveLove = null;
                } else {
                    _result.loveLove = _cursor.getString(_cursorIndexOfLoveLove);
                }
                if (_cursor.isNull(_cursorIndexOfBodyTemperature)) {
                    _result.bodyTemperature = null;
                } else {
                    _result.bodyTemperature = _cursor.getString(_cursorIndexOfBodyTemperature);
                }
                if (_cursor.isNull(_cursorIndexOfWeight)) {
                    _result.weight = null;
                } else {
                    _result.weight = _cursor.getString(_cursorIndexOfWeight);
                }
                _result.mood = _cursor.getInt(_cursorIndexOfMood);
                if (_cursor.isNull(_cursorIndexOfHabits)) {
                    _result.habits = null;
                } else {
                    _result.habits = _cursor.getString(_cursorIndexOfHabits);
                }
                if (_cursor.isNull(_cursorIndexOfRemarks)) {
                    _result.remarks = null;
                } else {
                    _result.remarks = _cursor.getString(_cursorIndexOfRemarks);
                }
            } else {
                // No matching row yields null rather than an empty record.
                _result = null;
            }
            return _result;
        } finally {
            // Runs on every path, including when a column lookup throws, so the cursor and the
            // pooled query are always given back.
            _cursor.close();
            _statement.release();
        }
    }
}
