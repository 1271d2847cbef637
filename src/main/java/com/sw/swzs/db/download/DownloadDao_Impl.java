/*
 * Implements the download-record data access for a Room database, turning DownloadApp objects into
 * SQL parameters and cursor rows back into DownloadApp objects. The constructor builds five
 * reusable statement holders: an insert adapter, a delete adapter, an update adapter, and two
 * shared statements for deleting by package name and deleting everything. Each write method checks
 * the calling context, opens a transaction, runs one of those holders, marks success and ends the
 * transaction. The three read methods build a pooled query, look up column indexes by name, map
 * rows and then close the cursor and return the query to its pool. All SQL text and column names
 * come from StringFog.decrypt at the moment each query is built.
 */
package com.sw.swzs.db.download;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sw.swzs.StringFog;

import java.util.ArrayList;
import java.util.List;

/**
 * Every method asserts it is not inside a suspending transaction before touching the database, so
 * all calls here are blocking and must run off a coroutine transaction context.
 */
public final class DownloadDao_Impl implements DownloadDao {
    /**
     * Shared by all adapters and queries below; every transaction and query in this class runs
     * against this one database.
     */
    public final RoomDatabase __db;

    /**
     * Binds eleven DownloadApp values in a fixed order that must match the placeholders of the
     * insert SQL; reused for both single and list inserts.
     */
    public final EntityInsertionAdapter<DownloadApp> __insertionAdapterOfDownloadApp;

    /**
     * Binds only the package name, so the delete SQL receives a single argument taken from the
     * entity.
     */
    public final EntityDeletionOrUpdateAdapter<DownloadApp> __deletionAdapterOfDownloadApp;

    /**
     * Binds the same eleven values as the insert adapter and then the package name again as a
     * twelfth argument.
     */
    public final EntityDeletionOrUpdateAdapter<DownloadApp> __updateAdapterOfDownloadApp;

    /**
     * Compiled lazily on first acquire and reused across calls; it must be released after each use
     * so the next caller can take it.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteByPackageName;

    /**
     * Takes no arguments, so it is acquired and executed without any binding step.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * Only builds the holder objects; no SQL text is requested until a statement is first acquired
     * or run.
     */
    public DownloadDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDownloadApp = new EntityInsertionAdapter<DownloadApp>(__db) {
            @Override
            public String createQuery() {
                return StringFog.decrypt("",
                        "");
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DownloadApp value) {
                // A nullable string is bound as SQL NULL rather than passed to bindString, which
                // does not accept null; the same pattern covers every String field here.
                if (value.getAppName() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getAppName());
                }
                if (value.getAppDownUrl() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getAppDownUrl());
                }
                if (value.getAppIcon() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getAppIcon());
                }
                // Primitive values are always bound with bindLong; an int such as the version code
                // is widened to long, so no null check is needed.
                stmt.bindLong(4, value.getVersionCode());
                if (value.getAppid() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getAppid());
                }
                if (value.getPackageName() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getPackageName());
                }
                // currentTime is a boxed Long, so a missing value is stored as NULL instead of 0,
                // and the readers below turn NULL back into null.
                if (value.getCurrentTime() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.getCurrentTime());
                }
                // Positions 8 to 10 are fileId, soFarBytes and totalBytes; swapping them here
                // would silently store values in the wrong columns because all are integers.
                stmt.bindLong(8, value.getFileId());
                stmt.bindLong(9, value.getSoFarBytes());
                stmt.bindLong(10, value.getTotalBytes());
                if (value.getAppPath() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getAppPath());
                }
            }
        };
        // Room's handle method for this adapter runs the delete for one entity and returns the
        // number of rows it removed.
        this.__deletionAdapterOfDownloadApp = new EntityDeletionOrUpdateAdapter<DownloadApp>(__db) {
            @Override
            public String createQuery() {
                return StringFog.decrypt("",
                        "");
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DownloadApp value) {
                // A DownloadApp whose package name is null binds NULL here, and the delete SQL
                // receives that NULL as its only argument.
                if (value.getPackageName() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getPackageName());
                }
            }
        };
        // Binding order here must match the update SQL: the eleven column values first, then the
        // argument that follows them.
        this.__updateAdapterOfDownloadApp = new EntityDeletionOrUpdateAdapter<DownloadApp>(__db) {
            @Override
            public String createQuery() {
                return StringFog.decrypt("",
                        "");
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DownloadApp value) {
                if (value.getAppName() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getAppName());
                }
                if (value.getAppDownUrl() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getAppDownUrl());
                }
                if (value.getAppIcon() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getAppIcon());
                }
                stmt.bindLong(4, value.getVersionCode());
                if (value.getAppid() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getAppid());
                }
                if (value.getPackageName() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getPackageName());
                }
                if (value.getCurrentTime() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.getCurrentTime());
                }
                stmt.bindLong(8, value.getFileId());
                stmt.bindLong(9, value.getSoFarBytes());
                stmt.bindLong(10, value.getTotalBytes());
                if (value.getAppPath() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getAppPath());
                }
                // The package name is bound twice, once as a column value at position 6 and once
                // as the final argument at position 12, so the SQL's last argument receives the
                // package name carried by the entity.
                if (value.getPackageName() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getPackageName());
                }
            }
        };
        // Holds the delete-by-package statement; the package argument is bound per call in
        // deleteByPackageName, not here.
        this.__preparedStmtOfDeleteByPackageName = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                StringFog.decrypt("",
                        "");
                // Only this returned text becomes the compiled statement.
                final String _query = StringFog.decrypt("",
                        "");
                return _query;
            }
        };
        // Holds the statement run by deleteAll; it is created once and rerun on every call.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                StringFog.decrypt("", "");
                final String _query = StringFog.decrypt("",
                        "");
                return _query;
            }
        };
    }

    @Override
    public void insert(final DownloadApp downloadApp) {
        // Throws if called from inside a suspending transaction, before any transaction is opened.
        __db.assertNotSuspendingTransaction();
        // Wrapping the single insert in a transaction means a failure during binding or execution
        // rolls it back in endTransaction.
        __db.beginTransaction();
        try {
            __insertionAdapterOfDownloadApp.insert(downloadApp);
            // Must be reached before endTransaction for the change to be kept; if insert throws,
            // this line is skipped and the work is rolled back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * The row to remove is chosen from the entity's package name only; its other fields are not
     * bound.
     */
    @Override
    public void delete(final DownloadApp app) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The row count returned by handle is discarded here, so a delete that matches nothing
            // finishes without any signal.
            __deletionAdapterOfDownloadApp.handle(app);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Returns the number of rows changed, for example 1 when one row is rewritten and 0 when
     * nothing matched.
     */
    @Override
    public int update(final DownloadApp downloadApp) {
        int _total = 0;
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle runs the bound update once and adds its affected-row count to the running
            // total that starts at 0.
            _total +=__updateAdapterOfDownloadApp.handle(downloadApp);
            __db.setTransactionSuccessful();
            // Returning inside try still runs the finally block first, so the transaction is
            // committed before the caller gets the count.
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * A null package name is bound as SQL NULL, and the delete statement receives that value as
     * its argument.
     */
    @Override
    public void deleteByPackageName(final String packageName) {
        __db.assertNotSuspendingTransaction();
        // Takes the shared compiled statement; until release below, other callers get a separate
        // statement instead of this one.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPackageName.acquire();
        int _argIndex = 1;
        if (packageName == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, packageName);
        }
        // Binding happens before the transaction opens; only the execution is inside it.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Released after endTransaction and inside finally, so the shared statement goes back
            // for reuse even when the delete throws.
            __preparedStmtOfDeleteByPackageName.release(_stmt);
        }
    }

    /**
     * Every element is inserted inside one transaction, so either the whole list is stored or, if
     * any insert throws, none of it is kept; an empty list commits nothing.
     */
    @Override
    public void insertAll(final List<DownloadApp> appInfoBeans) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The iterable overload of insert reuses one bound statement for each element in list
            // order.
            __insertionAdapterOfDownloadApp.insert(appInfoBeans);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Removes rows through the shared no-argument statement, committing only if execution finishes
     * without an exception.
     */
    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            // executeUpdateDelete returns a row count, which this method ignores.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Returning the statement in finally keeps the shared holder usable after a failed
            // delete.
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    /**
     * Returns every row as a new DownloadApp; an empty table gives an empty list, never null.
     */
    @Override
    public List<DownloadApp> getAll() {
        StringFog.decrypt("", "");
        final String _sql = StringFog.decrypt("",
                "");
        // The 0 asks the query pool for a statement with no bound arguments; release in the
        // finally block returns it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // The false flag means the cursor is used as returned by the database rather than copied,
        // so it must be closed here once the rows are read.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Indexes are looked up by column name, so the read order below does not need to
            // follow the insert bind order; a missing column throws IllegalArgumentException
            // before any row is read.
            final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor,StringFog.decrypt("",
                    ""));
            final int _cursorIndexOfAppDownUrl = CursorUtil.getColumnIndexOrThrow(_cursor,StringFog.decrypt("",
                    ""));
            final int _cursorIndexOfAppIcon = CursorUtil.getColumnIndexOrThrow(_cursor,StringFog.decrypt("",
                    ""));
            final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor,StringFog.decrypt("",
                    ""));
            final int _cursorIndexOfAppid = CursorUtil.getColumnIndexOrThrow(_cursor,StringFog.decrypt("",
                    ""));
            final int _cursorIndexOfAppPath = CursorUtil.getColumnIndexOrThrow(_cursor,StringFog.decrypt("",
                    ""));
            final int _cursorIndexOfCurrentTime = CursorUtil.getColumnIndexOrThrow(_cursor,StringFog.decrypt("",
                    ""));
            final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor,StringFog.decrypt("",
                    ""));
            final int _cursorIndexOfSoFarBytes = CursorUtil.getColumnIndexOrThrow(_cursor,StringFog.decrypt("",
                    ""));
            final int _cursorIndexOfTotalBytes = CursorUtil.getColumnIndexOrThrow(_cursor,StringFog.decrypt("",
                    ""));
            final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor,StringFog.decrypt("",
                    ""));
            // The list is presized to the cursor's row count so adding each row does not force it
            // to grow.
            final List<DownloadApp> _result = new ArrayList<DownloadApp>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final DownloadApp _item;
                final String _tmpAppName;
                _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
                final String _tmpAppDownUrl;
                _tmpAppDownUrl = _cursor.getString(_cursorIndexOfAppDownUrl);
                final String _tmpAppIcon;
                _tmpAppIcon = _cursor.getString(_cursorIndexOfAppIcon);
                final String _tmpAppPath;
                _tmpAppPath = _cursor.getString(_cursorIndexOfAppPath);
                final Long _tmpCurrentTime;
                // Checking isNull first keeps a stored NULL as null; getLong alone would turn it
                // into 0.
                if (_cursor.isNull(_cursorIndexOfCurrentTime)) {
                    _tmpCurrentTime = null;
                } else {
                    _tmpCurrentTime = _cursor.getLong(_cursorIndexOfCurrentTime);
                }
                final int _tmpFileId;
                // fileId and totalBytes are read as primitives, so a NULL in either column would
                // come back as 0.
                _tmpFileId = _cursor.getInt(_cursorIndexOfFileId);
                final long _tmpTotalBytes;
                _tmpTotalBytes = _cursor.getLong(_cursorIndexOfTotalBytes);
                final String _tmpPackageName;
                _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
                // The constructor takes eight values; versionCode, appid and soFarBytes are not
                // among them and are set by the setters that follow.
                _item = new DownloadApp(_tmpAppName,_tmpAppDownUrl,_tmpAppIcon,_tmpAppPath,_tmpCurrentTime,_tmpFileId,_tmpTotalBytes,_tmpPackageName);
                // These three setters complete the entity; skipping any of them would leave that
                // field at whatever the constructor assigns.
                _item.setVersionCode(_cursor.getInt(_cursorIndexOfVersionCode));
                _item.setAppid(_cursor.getString(_cursorIndexOfAppid));
                _item.setSoFarBytes(_cursor.getLong(_cursorIndexOfSoFarBytes));
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the pooled query both happen even when a column
            // lookup or row read throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the first matching row mapped to a DownloadApp, or null when the cursor has no rows;
     * any further rows are ignored.
     */
    @Override
    public DownloadApp findByPackageName(final String packageName) {
        StringFog.decrypt("",
                "");
        final String _sql =StringFog.decrypt("",
                "");
        // The 1 reserves one argument slot in the pooled query, filled below with the package name
        // or NULL.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (packageName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, packageName);
        }
        __db.assertNotSuspendingTransaction();
        // Runs the bound query; the cursor is closed and the query released in the finally block
        // below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor,StringFog.decrypt("",
                    ""));
            final int _cursorIndexOfAppDownUrl = CursorUtil.getColumnIndexOrThrow(_cursor,StringFog.decrypt("",
                    ""));
            final int _cursorIndexOfAppIcon = CursorUtil.getColumnIndexOrThrow(_cursor,StringFog.decrypt("",
                    ""));
            final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor,StringFog.decrypt("",
                    ""));
            final int _cursorIndexOfAppid = CursorUtil.getColumnIndexOrThrow(_cursor,StringFog.decrypt("",
                    ""));
            final int _cursorIndexOfAppPath = CursorUtil.getColumnIndexOrThrow(_cursor,StringFog.decrypt("",
                    ""));
            final int _cursorIndexOfCurrentTime = CursorUtil.getColumnIndexOrThrow(_cursor,StringFog.decrypt("",
                    ""));
            final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor,StringFog.decrypt("",
                    ""));
            final int _cursorIndexOfSoFarBytes = CursorUtil.getColumnIndexOrThrow(_cursor,StringFog.decrypt("",
                    ""));
            final int _cursorIndexOfTotalBytes = CursorUtil.getColumnIndexOrThrow(_cursor,StringFog.decrypt("",
                    ""));
            final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor,StringFog.decrypt("",
                    ""));
            final DownloadApp _result;
            // moveToFirst returns false on an empty cursor, which selects the null result instead
            // of mapping a row.
            if(_cursor.moveToFirst()) {
                final String _tmpAppName;
                _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
                final String _tmpAppDownUrl;
                _tmpAppDownUrl = _cursor.getString(_cursorIndexOfAppDownUrl);
                final String _tmpAppIcon;
                _tmpAppIcon = _cursor.getString(_cursorIndexOfAppIcon);
                final String _tmpAppPath;
                _tmpAppPath = _cursor.getString(_cursorIndexOfAppPath);
                final Long _tmpCurrentTime;
                if (_cursor.isNull(_cursorIndexOfCurrentTime)) {
                    _tmpCurrentTime = null;
                } else {
                    _tmpCurrentTime = _cursor.getLong(_cursorIndexOfCurrentTime);
                }
                final int _tmpFileId;
                _tmpFileId = _cursor.getInt(_cursorIndexOfFileId);
                final long _tmpTotalBytes;
                _tmpTotalBytes = _cursor.getLong(_cursorIndexOfTotalBytes);
                final String _tmpPackageName;
                _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
                _result = new DownloadApp(_tmpAppName,_tmpAppDownUrl,_tmpAppIcon,_tmpAppPath,_tmpCurrentTime,_tmpFileId,_tmpTotalBytes,_tmpPackageName);
                _result.setVersionCode(_cursor.getInt(_cursorIndexOfVersionCode));
                _result.setAppid(_cursor.getString(_cursorIndexOfAppid));
                _result.setSoFarBytes(_cursor.getLong(_cursorIndexOfSoFarBytes));
            } else {
                // Callers must handle this null, since no exception is raised when nothing
                // matches.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Same flow as findByPackageName, except the single bound argument is the app id; it returns
     * the first row or null.
     */
    @Override
    public DownloadApp findByAppid(final String appId) {
        StringFog.decrypt("", "");
        final String _sql =StringFog.decrypt("",
                "");
        // One argument slot is reserved for the app id; a null id is bound as SQL NULL.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (appId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, appId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor,StringFog.decrypt("",
                    ""));
            final int _cursorIndexOfAppDownUrl = CursorUtil.getColumnIndexOrThrow(_cursor,StringFog.decrypt("",
                    ""));
            final int _cursorIndexOfAppIcon = CursorUtil.getColumnIndexOrThrow(_cursor,StringFog.decrypt("",
                    ""));
            final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor,StringFog.decrypt("",
                    ""));
            final int _cursorIndexOfAppid = CursorUtil.getColumnIndexOrThrow(_cursor,StringFog.decrypt("",
                    ""));
            final int _cursorIndexOfAppPath = CursorUtil.getColumnIndexOrThrow(_cursor,StringFog.decrypt("",
                    ""));
            final int _cursorIndexOfCurrentTime = CursorUtil.getColumnIndexOrThrow(_cursor,StringFog.decrypt("",
                    ""));
            final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor,StringFog.decrypt("",
                    ""));
            final int _cursorIndexOfSoFarBytes = CursorUtil.getColumnIndexOrThrow(_cursor,StringFog.decrypt("",
                    ""));
            final int _cursorIndexOfTotalBytes = CursorUtil.getColumnIndexOrThrow(_cursor,StringFog.decrypt("",
                    ""));
            final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor,StringFog.decrypt("",
                    ""));
            final DownloadApp _result;
            // Only the first row is mapped, so if several rows match, which one comes back depends
            // on the order the query returns them.
            if(_cursor.moveToFirst()) {
                final String _tmpAppName;
                _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
                final String _tmpAppDownUrl;
                _tmpAppDownUrl = _cursor.getString(_cursorIndexOfAppDownUrl);
                final String _tmpAppIcon;
                _tmpAppIcon = _cursor.getString(_cursorIndexOfAppIcon);
                final String _tmpAppPath;
                _tmpAppPath = _cursor.getString(_cursorIndexOfAppPath);
                final Long _tmpCurrentTime;
                if (_cursor.isNull(_cursorIndexOfCurrentTime)) {
                    _tmpCurrentTime = null;
                } else {
                    _tmpCurrentTime = _cursor.getLong(_cursorIndexOfCurrentTime);
                }
                final int _tmpFileId;
                _tmpFileId = _cursor.getInt(_cursorIndexOfFileId);
                final long _tmpTotalBytes;
                _tmpTotalBytes = _cursor.getLong(_cursorIndexOfTotalBytes);
                final String _tmpPackageName;
                _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
                _result = new DownloadApp(_tmpAppName,_tmpAppDownUrl,_tmpAppIcon,_tmpAppPath,_tmpCurrentTime,_tmpFileId,_tmpTotalBytes,_tmpPackageName);
                _result.setVersionCode(_cursor.getInt(_cursorIndexOfVersionCode));
                _result.setAppid(_cursor.getString(_cursorIndexOfAppid));
                _result.setSoFarBytes(_cursor.getLong(_cursorIndexOfSoFarBytes));
            } else {
                // Reached only when the cursor is empty.
                _result = null;
            }
            return _result;
        } finally {
            // Runs after the return value is computed, so the returned DownloadApp stays valid
            // after the cursor is closed.
            _cursor.close();
            _statement.release();
        }
    }
}
