/*
 * Implements the city DAO on Room. The constructor builds three entity adapters and one shared
 * statement, all tied to the given database. Every write (insert, insertAll, delete, update,
 * deleteAll) runs in its own transaction: begin, run, mark successful, then end in finally, so an
 * exception thrown before the success mark rolls the change back. Every read acquires a pooled
 * RoomSQLiteQuery and reads through a cursor. It then releases both in finally. The SQL text and
 * column names are produced by StringFog.decode at each use.
 */
package com.sw.swzs.db.addr;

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

public final class AddrCityDao_Impl implements AddrCityDao {
  /**
   * Database that every adapter, shared statement and query in this class runs against; it
   * supplies the transactions used by the write methods.
   */
  public final RoomDatabase db;

  /**
   * Binds the five AddrCityBean columns in a fixed order (addrProvinceCode, adcode, name, center,
   * level) to positions 1 to 5 of its statement.
   */
  public final EntityInsertionAdapter<AddrCityBean> __insertionAdapterOfAddrCityBean;

  /**
   * Binds only adcode, so the single value this statement receives comes from that field alone.
   */
  public final EntityDeletionOrUpdateAdapter<AddrCityBean> __deletionAdapterOfAddrCityBean;

  /**
   * Binds all five column values and then adcode again, six parameters in total.
   */
  public final EntityDeletionOrUpdateAdapter<AddrCityBean> __updateAdapterOfAddrCityBean;

  /**
   * Compiled once and reused: deleteAll borrows it with acquire and hands it back with release.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AddrCityDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfAddrCityBean = new EntityInsertionAdapter<AddrCityBean>(__db) {
      @Override
      public String createQuery() {
        return StringFog.decode("", "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AddrCityBean value) {
        // A null field is bound as SQL NULL instead of throwing. The positions must stay in step
        // with the placeholder order of the insert SQL, or values land in the wrong columns.
        if (value.addrProvinceCode == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.addrProvinceCode);
        }
        if (value.adcode == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.adcode);
        }
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
        if (value.center == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.center);
        }
        if (value.level == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.level);
        }
      }
    };
    this.__deletionAdapterOfAddrCityBean = new EntityDeletionOrUpdateAdapter<AddrCityBean>(__db) {
      @Override
      public String createQuery() {
        return StringFog.decode("", "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AddrCityBean value) {
        // Only adcode reaches this statement, so the bean's other fields play no part in which row
        // is deleted.
        if (value.adcode == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.adcode);
        }
      }
    };
    this.__updateAdapterOfAddrCityBean = new EntityDeletionOrUpdateAdapter<AddrCityBean>(__db) {
      @Override
      public String createQuery() {
        return StringFog.decode("", "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AddrCityBean value) {
        if (value.addrProvinceCode == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.addrProvinceCode);
        }
        if (value.adcode == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.adcode);
        }
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
        if (value.center == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.center);
        }
        if (value.level == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.level);
        }
        // adcode is bound a second time, at the last placeholder, after the five new column values
        // at positions 1 to 5.
        if (value.adcode == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.adcode);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        StringFog.decode("", "");
        final String _query = StringFog.decode("", "");
        return _query;
      }
    };
  }

  /**
   * Inserts one bean in its own transaction; a failure inside the adapter leaves the table
   * unchanged.
   */
  @Override
  public void insert(final AddrCityBean bean) {
    // Throws if the current thread is inside a suspending Room transaction, before any work
    // starts.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __insertionAdapterOfAddrCityBean.insert(bean);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * The whole list is written in one transaction. If any element fails, the rows already inserted
   * by this call are rolled back too.
   */
  @Override
  public void insertAll(final List<AddrCityBean> beans) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __insertionAdapterOfAddrCityBean.insert(beans);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(final AddrCityBean bean) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __deletionAdapterOfAddrCityBean.handle(bean);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Runs a one-parameter query and maps every returned row into a new AddrCityBean, in cursor
   * order.
   */
  @Override
  public List<AddrCityBean> findByProvinceCode(final String addrProvinceCode) {
    StringFog.decode("", "");
    final String _sql = StringFog.decode("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null code is bound as SQL NULL rather than rejected.
    if (addrProvinceCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, addrProvinceCode);
    }
    db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first; null means there is no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws
      // IllegalArgumentException before any row is read.
      final int _cursorIndexOfAddrProvinceCode = CursorUtil.getColumnIndexOrThrow(_cursor, StringFog.decode("", ""));
      final int _cursorIndexOfAdcode = CursorUtil.getColumnIndexOrThrow(_cursor, StringFog.decode("", ""));
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, StringFog.decode("", ""));
      final int _cursorIndexOfCenter = CursorUtil.getColumnIndexOrThrow(_cursor, StringFog.decode("", ""));
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, StringFog.decode("", ""));
      // Pre-sized from the row count. A query that matches nothing returns an empty list, never
      // null.
      final List<AddrCityBean> _result = new ArrayList<AddrCityBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AddrCityBean _item;
        _item = new AddrCityBean();
        _item.addrProvinceCode = _cursor.getString(_cursorIndexOfAddrProvinceCode);
        _item.adcode = _cursor.getString(_cursorIndexOfAdcode);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.center = _cursor.getString(_cursorIndexOfCenter);
        _item.level = _cursor.getString(_cursorIndexOfLevel);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when mapping throws, so the cursor is closed and the statement goes back to
      // Room's pool.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same row mapping as findByProvinceCode, but the query takes no arguments (acquired with 0).
   */
  @Override
  public List<AddrCityBean> findAll() {
    StringFog.decode("", "");
    final String _sql = StringFog.decode("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfAddrProvinceCode = CursorUtil.getColumnIndexOrThrow(_cursor, StringFog.decode("", ""));
      final int _cursorIndexOfAdcode = CursorUtil.getColumnIndexOrThrow(_cursor, StringFog.decode("", ""));
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, StringFog.decode("", ""));
      final int _cursorIndexOfCenter = CursorUtil.getColumnIndexOrThrow(_cursor, StringFog.decode("", ""));
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, StringFog.decode("", ""));
      final List<AddrCityBean> _result = new ArrayList<AddrCityBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AddrCityBean _item;
        _item = new AddrCityBean();
        _item.addrProvinceCode = _cursor.getString(_cursorIndexOfAddrProvinceCode);
        _item.adcode = _cursor.getString(_cursorIndexOfAdcode);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.center = _cursor.getString(_cursorIndexOfCenter);
        _item.level = _cursor.getString(_cursorIndexOfLevel);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the row count reported by the update adapter's handle. The result is 0 when no row
   * matched the bean.
   */
  @Override
  public int update(final AddrCityBean bean) {
    int _total = 0;
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      _total +=__updateAdapterOfAddrCityBean.handle(bean);
      db.setTransactionSuccessful();
      // The return sits inside try, so finally still ends the transaction after the success mark.
      return _total;
    } finally {
      db.endTransaction();
    }
  }

  /**
   * The statement is acquired before the transaction begins. It is released only after the
   * transaction ends, so it goes back even when execution throws.
   */
  @Override
  public void deleteAll() {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Returns the integer in column 0 of the first result row; for example, a one-row result holding
   * 12 gives 12.
   */
  @Override
  public int count() {
    StringFog.decode("", "");
    final String _sql = StringFog.decode("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // An empty cursor gives 0 instead of an exception.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
