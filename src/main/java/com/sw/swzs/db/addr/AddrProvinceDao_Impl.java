/*
 * Implements AddrProvinceDao on a Room database. Writes run through statement holders inside a
 * transaction, and reads run a query, map each cursor row to an AddrProvinceBean, and release the
 * cursor and statement in finally. The three statement holders are built once in the constructor
 * from the same RoomDatabase and are reused by every call. Each method first asserts it is not
 * inside a suspending transaction.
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

@SuppressWarnings("unchecked")
public final class AddrProvinceDao_Impl implements AddrProvinceDao {
  /**
   * Shared database handle that every method uses to begin transactions and run queries.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<AddrProvinceBean> __insertionAdapterOfAddrProvinceBean;

  public final EntityDeletionOrUpdateAdapter<AddrProvinceBean> __deletionAdapterOfAddrProvinceBean;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AddrProvinceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds the four bean fields to placeholders 1 to 4 in this order, so this order must match
    // the placeholders in the SQL from createQuery. A null field is bound as SQL NULL rather than
    // skipped.
    this.__insertionAdapterOfAddrProvinceBean = new EntityInsertionAdapter<AddrProvinceBean>(__db) {
      @Override
      public String createQuery() {
        return StringFog.decode("", "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AddrProvinceBean value) {
        if (value.adcode == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.adcode);
        }
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.center == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.center);
        }
        if (value.level == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.level);
        }
      }
    };
    // Binds only adcode to placeholder 1, so deletion matches rows by that one field. The other
    // fields of the passed bean play no part.
    this.__deletionAdapterOfAddrProvinceBean = new EntityDeletionOrUpdateAdapter<AddrProvinceBean>(__db) {
      @Override
      public String createQuery() {
        return StringFog.decode("", "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AddrProvinceBean value) {
        if (value.adcode == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.adcode);
        }
      }
    };
    // One compiled statement reused across deleteAll calls, so each acquire must be paired with a
    // release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        StringFog.decode("", "");
        return StringFog.decode("", "");
      }
    };
  }

  @Override
  public void insert(final AddrProvinceBean province) {
    // Room throws here if the call is made within a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAddrProvinceBean.insert(province);
      // Success is marked only after the insert returns. If the insert throws, this line is
      // skipped and endTransaction rolls the change back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<AddrProvinceBean> provinces) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction, so if any row fails none of them are kept.
      // An empty list commits nothing.
      __insertionAdapterOfAddrProvinceBean.insert(provinces);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AddrProvinceBean province) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the bean's adcode. A bean that matches no row deletes nothing and raises no
      // error.
      __deletionAdapterOfAddrProvinceBean.handle(province);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<AddrProvinceBean> getAll() {
    StringFog.decode("", "");
    final String _sql = StringFog.decode("", "");
    // Zero bind arguments, since the query has no placeholders. The statement comes from Room's
    // pool and must be released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once before the loop. A missing column throws instead of
      // reading the wrong index.
      final int _cursorIndexOfAdcode = CursorUtil.getColumnIndexOrThrow(_cursor, StringFog.decode("", ""));
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, StringFog.decode("", ""));
      final int _cursorIndexOfCenter = CursorUtil.getColumnIndexOrThrow(_cursor, StringFog.decode("", ""));
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, StringFog.decode("", ""));
      // Presized to the row count. An empty table gives an empty list, never null.
      final List<AddrProvinceBean> _result = new ArrayList<AddrProvinceBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AddrProvinceBean _item;
        _item = new AddrProvinceBean();
        _item.adcode = _cursor.getString(_cursorIndexOfAdcode);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.center = _cursor.getString(_cursorIndexOfCenter);
        _item.level = _cursor.getString(_cursorIndexOfLevel);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement returned to the pool on both success and exception.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released after endTransaction, so it is
    // returned to the holder even if the delete throws.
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
  public int count() {
    StringFog.decode("", "");
    final String _sql = StringFog.decode("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // The count is read from column 0 by position. If no row comes back, the method returns 0.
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
