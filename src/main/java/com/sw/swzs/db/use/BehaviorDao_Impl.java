/*
 * Room-generated implementation of BehaviorDao over a single RoomDatabase. Writes go through
 * prepared adapters or statements and run in their own transactions. Reads acquire a pooled query,
 * map cursor columns by name into new BehaviorBean objects, then close and release in finally. All
 * SQL text and column names come from StringFog.HxMXg6ĀHxMXg6ႉĀ calls.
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

public final class BehaviorDao_Impl implements BehaviorDao {
  /**
   * Every method runs against this database and asserts it is not inside a suspending transaction,
   * so these calls must not be made from coroutine-based transactions.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<BehaviorBean> __insertionAdapterOfBehaviorBean;

  public final EntityDeletionOrUpdateAdapter<BehaviorBean> __deletionAdapterOfBehaviorBean;

  public final EntityDeletionOrUpdateAdapter<BehaviorBean> __updateAdapterOfBehaviorBean;

  /**
   * Shared across clearAll calls, so its statement must be acquired and released in pairs.
   */
  public final SharedSQLiteStatement __preparedStmtOfClearAll;

  public BehaviorDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds parameters 1 to 5 in field order: id, eventKey, eventName, time, eventTime. The
    // statement from createQuery must take them in that order.
    this.__insertionAdapterOfBehaviorBean = new EntityInsertionAdapter<BehaviorBean>(__db) {
      @Override
      public String createQuery() {
        return StringFog.HxMXg6ĀHxMXg6ႉĀ("", "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BehaviorBean value) {
        stmt.bindLong(1, value.id);
        // Null strings are bound explicitly as SQL NULL rather than passed to bindString.
        if (value.eventKey == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.eventKey);
        }
        if (value.eventName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.eventName);
        }
        stmt.bindLong(4, value.time);
        if (value.eventTime == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.eventTime);
        }
      }
    };
    // Deletion matches on id alone, so the other fields of the passed bean do not matter.
    this.__deletionAdapterOfBehaviorBean = new EntityDeletionOrUpdateAdapter<BehaviorBean>(__db) {
      @Override
      public String createQuery() {
        return StringFog.HxMXg6ĀHxMXg6ႉĀ("", "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BehaviorBean value) {
        stmt.bindLong(1, value.id);
      }
    };
    // Binds all five fields as parameters 1 to 5, then binds id again as parameter 6. The bean's
    // id therefore serves both as a written value and as the key that selects the row.
    this.__updateAdapterOfBehaviorBean = new EntityDeletionOrUpdateAdapter<BehaviorBean>(__db) {
      @Override
      public String createQuery() {
        return StringFog.HxMXg6ĀHxMXg6ႉĀ("", "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BehaviorBean value) {
        stmt.bindLong(1, value.id);
        if (value.eventKey == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.eventKey);
        }
        if (value.eventName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.eventName);
        }
        stmt.bindLong(4, value.time);
        if (value.eventTime == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.eventTime);
        }
        stmt.bindLong(6, value.id);
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = StringFog.HxMXg6ĀHxMXg6ႉĀ("", "");
        return StringFog.HxMXg6ĀHxMXg6ႉĀ("", "");
      }
    };
  }

  /**
   * The insert commits only if setTransactionSuccessful is reached. An exception skips it, so
   * endTransaction in finally rolls back.
   */
  @Override
  public void insert(final BehaviorBean behaviorBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBehaviorBean.insert(behaviorBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The whole list is inserted in one transaction, so a failure partway leaves none of it stored.
   */
  @Override
  public void insertAll(final List<BehaviorBean> behaviorBeans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBehaviorBean.insert(behaviorBeans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final BehaviorBean behaviorBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBehaviorBean.handle(behaviorBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * One transaction covers every bean in the list, making the bulk delete all-or-nothing.
   */
  @Override
  public void deleteAll(final List<BehaviorBean> behaviorBeans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBehaviorBean.handleMultiple(behaviorBeans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Column indexes are resolved once, before the loop, and getColumnIndexOrThrow fails if a column
   * is absent. The finally block closes the cursor and returns the pooled query even when mapping
   * throws.
   */
  @Override
  public List<BehaviorBean> getAll() {
    StringFog.HxMXg6ĀHxMXg6ႉĀ("", "");
    final String _sql = StringFog.HxMXg6ĀHxMXg6ႉĀ("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""));
      final int _cursorIndexOfEventKey = CursorUtil.getColumnIndexOrThrow(_cursor, StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""));
      final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""));
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""));
      final int _cursorIndexOfEventTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""));
      // Presizing to the cursor's row count avoids regrowing the list; an empty table yields an
      // empty list, not null.
      final List<BehaviorBean> _result = new ArrayList<BehaviorBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BehaviorBean _item;
        _item = new BehaviorBean();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.eventKey = _cursor.getString(_cursorIndexOfEventKey);
        _item.eventName = _cursor.getString(_cursorIndexOfEventName);
        _item.time = _cursor.getLong(_cursorIndexOfTime);
        _item.eventTime = _cursor.getString(_cursorIndexOfEventTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same mapping as getAll, but the query is acquired with one argument slot, which must be bound
   * before execution.
   */
  @Override
  public List<BehaviorBean> getLatest(final int size) {
    StringFog.HxMXg6ĀHxMXg6ႉĀ("", "");
    final String _sql = StringFog.HxMXg6ĀHxMXg6ႉĀ("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int size is widened to a long for binding; for example, size 10 binds 10 into slot 1.
    _statement.bindLong(_argIndex, size);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""));
      final int _cursorIndexOfEventKey = CursorUtil.getColumnIndexOrThrow(_cursor, StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""));
      final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""));
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""));
      final int _cursorIndexOfEventTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""));
      final List<BehaviorBean> _result = new ArrayList<BehaviorBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BehaviorBean _item;
        _item = new BehaviorBean();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.eventKey = _cursor.getString(_cursorIndexOfEventKey);
        _item.eventName = _cursor.getString(_cursorIndexOfEventName);
        _item.time = _cursor.getLong(_cursorIndexOfTime);
        _item.eventTime = _cursor.getString(_cursorIndexOfEventTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The SQL is rebuilt on each call because the placeholder count depends on the list. For
   * example, three ids give three comma-separated placeholders, bound as parameters 1 to 3.
   */
  @Override
  public void deleteByIds(final List<Integer> ids) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append(StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""));
    StringUtil.appendPlaceholders(_stringBuilder, ids.size());
    _stringBuilder.append(StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""));
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Integer _item : ids) {
      // A null element is bound as NULL so later ids keep their parameter positions.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The statement is compiled and bound before the transaction begins; only its execution runs
    // inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The count from handle is returned inside try. The finally block still ends the transaction,
   * and it commits because setTransactionSuccessful ran first.
   */
  @Override
  public int update(final BehaviorBean behaviorBean) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfBehaviorBean.handle(behaviorBean);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The shared statement is released in finally after endTransaction, so it goes back to the pool
   * whether the delete succeeds or throws.
   */
  @Override
  public void clearAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearAll.release(_stmt);
    }
  }

  /**
   * Reads the first column of the first row. If the cursor has no row, the result falls back to 0.
   */
  @Override
  public int count() {
    StringFog.HxMXg6ĀHxMXg6ႉĀ("", "");
    final String _sql = StringFog.HxMXg6ĀHxMXg6ႉĀ("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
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
