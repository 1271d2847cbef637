/*
 * Stores and reads NewBehaviorBean records through Room for the NewBehaviorDao interface. The
 * constructor builds one insert adapter, one delete adapter, one update adapter and one shared
 * statement for clearing, all tied to the same RoomDatabase. Each write opens a transaction, runs
 * an adapter or statement, and marks success, so endTransaction commits it or rolls it back if
 * anything threw. Reads run a pooled RoomSQLiteQuery, look up column indexes by name, copy each
 * cursor row into a new bean, and always close the cursor and release the query in a finally
 * block.
 */
package com.sw.swzs.db.use;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sw.swzs.StringFog;

import java.util.ArrayList;
import java.util.List;

public final class NewBehaviorDao_Impl implements NewBehaviorDao {
    /**
     * Shared by every adapter and statement below; all work in this class runs against this one
     * database.
     */
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<NewBehaviorBean> __insertionAdapterOfNewBehaviorBean;
    public final EntityDeletionOrUpdateAdapter<NewBehaviorBean> __deletionAdapterOfNewBehaviorBean;
    public final EntityDeletionOrUpdateAdapter<NewBehaviorBean> __updateAdapterOfNewBehaviorBean;
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public NewBehaviorDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Writes all eight bean fields to parameters 1 to 8 in a fixed order, which must match the
        // column order of the insert SQL text; a change to either side must change both.
        this.__insertionAdapterOfNewBehaviorBean = new EntityInsertionAdapter<NewBehaviorBean>(__db) {
            @Override
            public String createQuery() {
                return StringFog.HxMXg6ĀHxMXg6ႉĀ("", "");
            }

            @Override
            public void bind(SupportSQLiteStatement stmt,
                             NewBehaviorBean value) {
                stmt.bindLong(1, value.id);
                // Each nullable string field is bound with bindNull rather than bindString,
                // because Android's SQLite bindString rejects null arguments.
                if (value.eventPage == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.eventPage);
                }
                if (value.eventAction == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.eventAction);
                }
                // The id and duration fields are primitives, so they are bound with bindLong and
                // never as NULL.
                stmt.bindLong(4, value.duration);
                if (value.pageUid == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.pageUid);
                }
                if (value.actionUid == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.actionUid);
                }
                if (value.eventTime == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.eventTime);
                }
                if (value.wholeProcessUUID == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.wholeProcessUUID);
                }
            }
        };
        // Binds only the id at parameter 1, so a delete matches rows by id alone; the other bean
        // fields have no effect on which row is removed.
        this.__deletionAdapterOfNewBehaviorBean = new EntityDeletionOrUpdateAdapter<NewBehaviorBean>(__db) {
            @Override
            public String createQuery() {
                return StringFog.HxMXg6ĀHxMXg6ႉĀ("", "");
            }

            @Override
            public void bind(SupportSQLiteStatement stmt,
                             NewBehaviorBean value) {
                stmt.bindLong(1, value.id);
            }
        };
        // Binds the eight new column values to parameters 1 to 8, then binds the id again at
        // parameter 9 to select the target row. For a bean with id 5, both parameter 1 and
        // parameter 9 receive 5.
        this.__updateAdapterOfNewBehaviorBean = new EntityDeletionOrUpdateAdapter<NewBehaviorBean>(__db) {
            @Override
            public String createQuery() {
                return StringFog.HxMXg6ĀHxMXg6ႉĀ("", "");
            }

            @Override
            public void bind(SupportSQLiteStatement stmt,
                             NewBehaviorBean value) {
                stmt.bindLong(1, value.id);
                if (value.eventPage == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.eventPage);
                }
                if (value.eventAction == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.eventAction);
                }
                stmt.bindLong(4, value.duration);
                if (value.pageUid == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.pageUid);
                }
                if (value.actionUid == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.actionUid);
                }
                if (value.eventTime == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.eventTime);
                }
                if (value.wholeProcessUUID == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.wholeProcessUUID);
                }
                stmt.bindLong(9, value.id);
            }
        };
        // Compiled once and reused: clearAll acquires it and must release it, or other callers
        // cannot reuse the compiled statement.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                StringFog.HxMXg6ĀHxMXg6ႉĀ("", "");
                return StringFog.HxMXg6ĀHxMXg6ႉĀ("", "");
            }
        };
    }

    @Override
    public void insert(NewBehaviorBean behavior) {
        // Room throws here when the call runs inside a suspending transaction, because this
        // blocking write would otherwise run on the wrong connection.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfNewBehaviorBean.insert(behavior);
            // Skipped if insert throws, so endTransaction then rolls the insert back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(NewBehaviorBean behavior) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfNewBehaviorBean.handle(behavior);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(NewBehaviorBean behavior) {
        __db.assertNotSuspendingTransaction();
        int _result = 0;
        __db.beginTransaction();
        try {
            // The adapter returns the number of rows it changed; it is 0 when no stored row has
            // the bean's id.
            _result = __updateAdapterOfNewBehaviorBean.handle(behavior);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void clearAll() {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction and released only after endTransaction,
        // so it is returned to the shared holder even when the delete throws.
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

    @Override
    public List<NewBehaviorBean> getAll() {
        StringFog.HxMXg6ĀHxMXg6ႉĀ("", "");
        final String _sql = StringFog.HxMXg6ĀHxMXg6ႉĀ("", "");
        // Acquires a pooled query with zero bind arguments; the finally block must release it so
        // the pool can reuse it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // The false argument asks DBUtil not to copy the cursor into memory first, and null means
        // no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // getColumnIndexOrThrow throws IllegalArgumentException when the result has no column
            // of that name, so a mismatch between the query and the bean fails here and not later.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor,
                    StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""));
            final int _cursorIndexOfEventPage = CursorUtil.getColumnIndexOrThrow(_cursor,
                    StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""));
            final int _cursorIndexOfEventAction = CursorUtil.getColumnIndexOrThrow(_cursor,
                    StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""));
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor,
                    StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""));
            final int _cursorIndexOfPageUid = CursorUtil.getColumnIndexOrThrow(_cursor,
                    StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""));
            final int _cursorIndexOfActionUid = CursorUtil.getColumnIndexOrThrow(_cursor,
                    StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""));
            final int _cursorIndexOfEventTime = CursorUtil.getColumnIndexOrThrow(_cursor,
                    StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""));
            final int _cursorIndexOfWholeProcessUUID = CursorUtil.getColumnIndexOrThrow(_cursor,
                    StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""));
            // Sized to the row count so the list does not grow while rows are added.
            final List<NewBehaviorBean> _result = new ArrayList<NewBehaviorBean>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final NewBehaviorBean _item = new NewBehaviorBean();
                _item.id = _cursor.getInt(_cursorIndexOfId);
                // getString returns null for NULL columns, which matches how the adapters store
                // null fields.
                _item.eventPage = _cursor.getString(_cursorIndexOfEventPage);
                _item.eventAction = _cursor.getString(_cursorIndexOfEventAction);
                _item.duration = _cursor.getLong(_cursorIndexOfDuration);
                _item.pageUid = _cursor.getString(_cursorIndexOfPageUid);
                _item.actionUid = _cursor.getString(_cursorIndexOfActionUid);
                _item.eventTime = _cursor.getString(_cursorIndexOfEventTime);
                _item.wholeProcessUUID = _cursor.getString(_cursorIndexOfWholeProcessUUID);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<NewBehaviorBean> getLatest(int size) {
        StringFog.HxMXg6ĀHxMXg6ႉĀ("", "");
        final String _sql = StringFog.HxMXg6ĀHxMXg6ႉĀ("", "");
        // Unlike getAll, this query takes exactly one argument.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // size is the only bound value and goes to parameter 1 of the query text; it is bound as a
        // long.
        _statement.bindLong(_argIndex, size);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor,
                    StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""));
            final int _cursorIndexOfEventPage = CursorUtil.getColumnIndexOrThrow(_cursor,
                    StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""));
            final int _cursorIndexOfEventAction = CursorUtil.getColumnIndexOrThrow(_cursor,
                    StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""));
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor,
                    StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""));
            final int _cursorIndexOfPageUid = CursorUtil.getColumnIndexOrThrow(_cursor,
                    StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""));
            final int _cursorIndexOfActionUid = CursorUtil.getColumnIndexOrThrow(_cursor,
                    StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""));
            final int _cursorIndexOfEventTime = CursorUtil.getColumnIndexOrThrow(_cursor,
                    StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""));
            final int _cursorIndexOfWholeProcessUUID = CursorUtil.getColumnIndexOrThrow(_cursor,
                    StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""));
            final List<NewBehaviorBean> _result = new ArrayList<NewBehaviorBean>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final NewBehaviorBean _item = new NewBehaviorBean();
                _item.id = _cursor.getInt(_cursorIndexOfId);
                _item.eventPage = _cursor.getString(_cursorIndexOfEventPage);
                _item.eventAction = _cursor.getString(_cursorIndexOfEventAction);
                _item.duration = _cursor.getLong(_cursorIndexOfDuration);
                _item.pageUid = _cursor.getString(_cursorIndexOfPageUid);
                _item.actionUid = _cursor.getString(_cursorIndexOfActionUid);
                _item.eventTime = _cursor.getString(_cursorIndexOfEventTime);
                _item.wholeProcessUUID = _cursor.getString(_cursorIndexOfWholeProcessUUID);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void deleteByIds(List<Integer> ids) {
        __db.assertNotSuspendingTransaction();
        // The SQL is built on each call because the number of placeholders depends on the list
        // length. This means the statement cannot be shared the way clearAll's is.
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append(StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""));
        // Appends one comma-separated placeholder per id, so three ids give "?,?,?". ids must not
        // be null because size() is called on it. An empty list adds no placeholders.
        StringUtil.appendPlaceholders(_stringBuilder, ids.size());
        _stringBuilder.append(StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""));
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Parameters are numbered from 1 in list order, so each id lines up with its own
        // placeholder.
        for (Integer _item : ids) {
            // A null element is bound as SQL NULL instead of being unboxed, which would throw
            // NullPointerException.
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        // The parameters are bound before the transaction opens; only the execution itself is
        // inside the transaction.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertAll(List<NewBehaviorBean> behaviors) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The whole list is inserted inside one transaction, so a failure on any element rolls
            // back every element of this call.
            __insertionAdapterOfNewBehaviorBean.insert(behaviors);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll(List<NewBehaviorBean> behaviors) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handleMultiple binds each bean's id in turn and runs the same delete for each; its
            // row count is discarded, and one failure rolls back the whole batch.
            __deletionAdapterOfNewBehaviorBean.handleMultiple(behaviors);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int count() {
        StringFog.HxMXg6ĀHxMXg6ႉĀ("", "");
        final String _sql = StringFog.HxMXg6ĀHxMXg6ႉĀ("", "");
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            // The count is taken from column 0 of the first row; if the cursor has no rows, the
            // method returns 0 and does not throw.
            if(_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
