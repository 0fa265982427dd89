/*
 * Room-style implementation of PeriodDao over a RoomDatabase. Writes go through an insertion
 * adapter or a shared delete statement inside a transaction that is marked successful only after
 * the statement has run, so a throw rolls the change back. Reads acquire a RoomSQLiteQuery, map
 * each cursor row to a PeriodEntity by column index, and close the cursor and release the query in
 * finally. Every method first asserts it is not running inside a suspending transaction.
 */
package app.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import flc.ast.bean.PeriodEntity;

import java.util.ArrayList;
import java.util.List;

public final class PeriodDaoImpl implements PeriodDao {
    /**
     * The database every statement and transaction here runs against; shared by both adapters
     * built in the constructor.
     */
    public final RoomDatabase __db;

    /**
     * Its statement is compiled once per DAO and reused; it binds id, startTime and endTime in
     * column order.
     */
    public final EntityInsertionAdapter<PeriodEntity> __insertionAdapterOfPeriodEntity;

    /**
     * A SharedSQLiteStatement lends out one compiled statement at a time, which must be returned
     * with release.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public PeriodDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPeriodEntity = new EntityInsertionAdapter<PeriodEntity>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) inserts an id of 0 as NULL so the database assigns the key. OR
                // ABORT makes a conflicting key throw, and because the caller's transaction is
                // then never marked successful, the insert is rolled back.
                return "INSERT OR ABORT INTO `period` (`id`,`startTime`,`endTime`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final PeriodEntity value) {
                // Parameter indexes follow the column list in the query; null strings are bound as
                // SQL NULL instead of being passed to bindString.
                stmt.bindLong(1, value.getId());
                if (value.getStartTime() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getStartTime());
                }
                if (value.getEndTime() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getEndTime());
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM period";
                return _query;
            }
        };
    }

    @Override
    public void insert(final PeriodEntity periodEntity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfPeriodEntity.insert(periodEntity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertAll(final List<PeriodEntity> periodEntityList) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Every row shares one transaction, so a failing row stops the batch and none of the
            // rows is committed.
            __insertionAdapterOfPeriodEntity.insert(periodEntityList);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<PeriodEntity> getAll() {
        // There is no ORDER BY, so rows come back in whatever order SQLite returns them.
        final String _sql = "select * from period";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are looked up once by name; a missing column throws before any row is
            // read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
            // Sized from the cursor's row count, so the list does not need to grow.
            final List<PeriodEntity> _result = new ArrayList<PeriodEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final PeriodEntity _item;
                final String _tmpStartTime;
                if (_cursor.isNull(_cursorIndexOfStartTime)) {
                    _tmpStartTime = null;
                } else {
                    _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
                }
                final String _tmpEndTime;
                if (_cursor.isNull(_cursorIndexOfEndTime)) {
                    _tmpEndTime = null;
                } else {
                    _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
                }
                // The constructor takes only the two times; the id is set afterwards from its own
                // column.
                _item = new PeriodEntity(_tmpStartTime, _tmpEndTime);
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public PeriodEntity findLatest() {
        // Sorting by id descending and keeping one row gives the most recently inserted row when
        // ids are assigned in increasing order.
        final String _sql = "SELECT * FROM period ORDER BY id DESC LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
            final PeriodEntity _result;
            // moveToFirst is false on an empty table, which yields null.
            if (_cursor.moveToFirst()) {
                final String _tmpStartTime;
                if (_cursor.isNull(_cursorIndexOfStartTime)) {
                    _tmpStartTime = null;
                } else {
                    _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
                }
                final String _tmpEndTime;
                if (_cursor.isNull(_cursorIndexOfEndTime)) {
                    _tmpEndTime = null;
                } else {
                    _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
                }
                _result = new PeriodEntity(_tmpStartTime, _tmpEndTime);
                _result.setId(_cursor.getInt(_cursorIndexOfId));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction and released in finally after
        // endTransaction, so it goes back to the pool even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }
}
