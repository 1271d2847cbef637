/*
 * Stores, deletes and reads AppInfo rows for AppListDao through a RoomDatabase. Writes go through
 * two adapters built once in the constructor. The insertion adapter binds twelve AppInfo fields,
 * and the deletion adapter binds only the id, so rows are deleted by id. Each write method runs in
 * its own transaction, which commits only if the adapter call returns without throwing. The two
 * read methods run a query, look up twelve column indexes by name and copy each cursor row into a
 * new AppInfo. They close the cursor and release the statement even when reading fails.
 */
package com.sw.swzs.db.install;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sw.swzs.StringFog;
import com.sw.swzs.net.bean.AppInfo;

import java.util.ArrayList;
import java.util.List;

public final class AppListDao_Impl implements AppListDao {
  /**
   * Database on which every statement and transaction in this class runs; both adapters are bound
   * to it.
   */
  public final RoomDatabase __db;

  /**
   * Shared by insertApp and insertApps. Its statement is filled by bind below, one value per
   * placeholder in a fixed order.
   */
  public final EntityInsertionAdapter<AppInfo> __insertionAdapterOfAppInfo;

  /**
   * Shared by delete and deleteApps. Its statement takes a single bound value, the id.
   */
  public final EntityDeletionOrUpdateAdapter<AppInfo> __deletionAdapterOfAppInfo;

  public AppListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppInfo = new EntityInsertionAdapter<AppInfo>(__db) {
      @Override
      public String createQuery() {
        // The insert SQL text comes from StringFog. Its placeholders must line up with the twelve
        // positions bound below, so a change to either side must be matched in the other.
        return StringFog.HxMXg6ĀHxMXg6ႉĀ("", "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppInfo value) {
        // Placeholders are 1-based. Primitive fields go straight to bindLong. The three String
        // fields are checked first because bindString does not accept null, so a null field is
        // stored as SQL NULL.
        stmt.bindLong(1, value.getId());
        if (value.getPackageName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPackageName());
        }
        if (value.getAppName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAppName());
        }
        stmt.bindLong(4, value.getInstallTime());
        stmt.bindLong(5, value.getUpdateTime());
        if (value.getVersionName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getVersionName());
        }
        // versionCode and openBarrierFree are ints, widened to long for bindLong.
        stmt.bindLong(7, value.getVersionCode());
        stmt.bindLong(8, value.getAppBytes());
        stmt.bindLong(9, value.getCacheBytes());
        stmt.bindLong(10, value.getDataBytes());
        stmt.bindLong(11, value.getTotalBytes());
        stmt.bindLong(12, value.getOpenBarrierFree());
      }
    };
    this.__deletionAdapterOfAppInfo = new EntityDeletionOrUpdateAdapter<AppInfo>(__db) {
      @Override
      public String createQuery() {
        return StringFog.HxMXg6ĀHxMXg6ႉĀ("", "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppInfo value) {
        // Only the id is bound, so a delete matches on id alone and ignores every other field of
        // the AppInfo passed in.
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void insertApp(final AppInfo info) {
    // Fails fast when called inside a suspending transaction. The insert then runs in its own
    // transaction so that a failure can be rolled back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppInfo.insert(info);
      // Marks the transaction for commit only after insert returns. If insert throws,
      // endTransaction in finally rolls it back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertApps(final List<? extends AppInfo> infos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items are written in one transaction, so a failure partway through leaves none of them
      // stored.
      __insertionAdapterOfAppInfo.insert(infos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AppInfo info) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the id-bound delete. An id with no matching row changes nothing and does not throw.
      __deletionAdapterOfAppInfo.handle(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<AppInfo> queryAllApps() {
    StringFog.HxMXg6ĀHxMXg6ႉĀ("", "");
    // The query text comes from StringFog and takes zero bind arguments. acquire takes the
    // statement from Room's pool, which is why the finally block must release it.
    final String _sql = StringFog.HxMXg6ĀHxMXg6ႉĀ("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor without copying it, and null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up once by column name before the loop. getColumnIndexOrThrow throws if
      // the result lacks a column, and finally still closes the cursor.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""));
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""));
      final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""));
      final int _cursorIndexOfInstallTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""));
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""));
      final int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""));
      final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""));
      final int _cursorIndexOfAppBytes = CursorUtil.getColumnIndexOrThrow(_cursor, StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""));
      final int _cursorIndexOfCacheBytes = CursorUtil.getColumnIndexOrThrow(_cursor, StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""));
      final int _cursorIndexOfDataBytes = CursorUtil.getColumnIndexOrThrow(_cursor, StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""));
      final int _cursorIndexOfTotalBytes = CursorUtil.getColumnIndexOrThrow(_cursor, StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""));
      final int _cursorIndexOfOpenBarrierFree = CursorUtil.getColumnIndexOrThrow(_cursor, StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""));
      // Sized to the row count. An empty result gives an empty list, never null.
      final List<AppInfo> _result = new ArrayList<AppInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppInfo _item;
        _item = new AppInfo();
        final long _tmpId;
        // Each column is read with the getter that matches the AppInfo field type. On a NULL
        // column, getLong and getInt return 0, while getString returns null.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpPackageName;
        _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        _item.setPackageName(_tmpPackageName);
        final String _tmpAppName;
        _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
        _item.setAppName(_tmpAppName);
        final long _tmpInstallTime;
        _tmpInstallTime = _cursor.getLong(_cursorIndexOfInstallTime);
        _item.setInstallTime(_tmpInstallTime);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _item.setUpdateTime(_tmpUpdateTime);
        final String _tmpVersionName;
        _tmpVersionName = _cursor.getString(_cursorIndexOfVersionName);
        _item.setVersionName(_tmpVersionName);
        final int _tmpVersionCode;
        _tmpVersionCode = _cursor.getInt(_cursorIndexOfVersionCode);
        _item.setVersionCode(_tmpVersionCode);
        final long _tmpAppBytes;
        _tmpAppBytes = _cursor.getLong(_cursorIndexOfAppBytes);
        _item.setAppBytes(_tmpAppBytes);
        final long _tmpCacheBytes;
        _tmpCacheBytes = _cursor.getLong(_cursorIndexOfCacheBytes);
        _item.setCacheBytes(_tmpCacheBytes);
        final long _tmpDataBytes;
        _tmpDataBytes = _cursor.getLong(_cursorIndexOfDataBytes);
        _item.setDataBytes(_tmpDataBytes);
        final long _tmpTotalBytes;
        _tmpTotalBytes = _cursor.getLong(_cursorIndexOfTotalBytes);
        _item.setTotalBytes(_tmpTotalBytes);
        final int _tmpOpenBarrierFree;
        _tmpOpenBarrierFree = _cursor.getInt(_cursorIndexOfOpenBarrierFree);
        _item.setOpenBarrierFree(_tmpOpenBarrierFree);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on success and on any exception. It closes the cursor and returns the pooled
      // statement.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteApps(final List<? extends AppInfo> infos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes every listed row by its id within one transaction, so either all the deletes apply
      // or none do.
      __deletionAdapterOfAppInfo.handleMultiple(infos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<AppInfo> getAppsByPackage(final String pkgName) {
    StringFog.HxMXg6ĀHxMXg6ႉĀ("", "");
    final String _sql = StringFog.HxMXg6ĀHxMXg6ႉĀ("", "");
    // One bind argument, filled with the package name below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null pkgName is bound as SQL NULL instead of being passed to bindString, which does not
    // accept null.
    if (pkgName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pkgName);
    }
    __db.assertNotSuspendingTransaction();
    // From here on, the column lookup and row copying repeat queryAllApps. Any change to AppInfo's
    // columns must be made in both read methods and in the insertion binds.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""));
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""));
      final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""));
      final int _cursorIndexOfInstallTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""));
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""));
      final int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""));
      final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""));
      final int _cursorIndexOfAppBytes = CursorUtil.getColumnIndexOrThrow(_cursor, StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""));
      final int _cursorIndexOfCacheBytes = CursorUtil.getColumnIndexOrThrow(_cursor, StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""));
      final int _cursorIndexOfDataBytes = CursorUtil.getColumnIndexOrThrow(_cursor, StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""));
      final int _cursorIndexOfTotalBytes = CursorUtil.getColumnIndexOrThrow(_cursor, StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""));
      final int _cursorIndexOfOpenBarrierFree = CursorUtil.getColumnIndexOrThrow(_cursor, StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""));
      // Empty when no row matches the package, never null.
      final List<AppInfo> _result = new ArrayList<AppInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppInfo _item;
        _item = new AppInfo();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpPackageName;
        _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        _item.setPackageName(_tmpPackageName);
        final String _tmpAppName;
        _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
        _item.setAppName(_tmpAppName);
        final long _tmpInstallTime;
        _tmpInstallTime = _cursor.getLong(_cursorIndexOfInstallTime);
        _item.setInstallTime(_tmpInstallTime);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _item.setUpdateTime(_tmpUpdateTime);
        final String _tmpVersionName;
        _tmpVersionName = _cursor.getString(_cursorIndexOfVersionName);
        _item.setVersionName(_tmpVersionName);
        final int _tmpVersionCode;
        _tmpVersionCode = _cursor.getInt(_cursorIndexOfVersionCode);
        _item.setVersionCode(_tmpVersionCode);
        final long _tmpAppBytes;
        _tmpAppBytes = _cursor.getLong(_cursorIndexOfAppBytes);
        _item.setAppBytes(_tmpAppBytes);
        final long _tmpCacheBytes;
        _tmpCacheBytes = _cursor.getLong(_cursorIndexOfCacheBytes);
        _item.setCacheBytes(_tmpCacheBytes);
        final long _tmpDataBytes;
        _tmpDataBytes = _cursor.getLong(_cursorIndexOfDataBytes);
        _item.setDataBytes(_tmpDataBytes);
        final long _tmpTotalBytes;
        _tmpTotalBytes = _cursor.getLong(_cursorIndexOfTotalBytes);
        _item.setTotalBytes(_tmpTotalBytes);
        final int _tmpOpenBarrierFree;
        _tmpOpenBarrierFree = _cursor.getInt(_cursorIndexOfOpenBarrierFree);
        _item.setOpenBarrierFree(_tmpOpenBarrierFree);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and releases the statement even if column lookup or row copying threw.
      _cursor.close();
      _statement.release();
    }
  }
}
