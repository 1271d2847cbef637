/*
 * Implements AddrAreaDao over a RoomDatabase for AddrAreaBean rows. The constructor builds an
 * insertion adapter, a deletion adapter, an update adapter and a shared clearing statement. Each
 * write method runs its adapter or statement inside its own transaction, which is committed only
 * when the call returns without throwing. findAreasByCityCode binds one city code, reads every
 * matching row through a cursor and copies its five columns into new beans. All statement and
 * column texts come from StringFog.decode, so the slot order in each bind method has to match the
 * placeholder order of its text.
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class AddrAreaDao_Impl implements AddrAreaDao {
  public final RoomDatabase __db;

  // Used by both insert and insertAll, so both write the same five columns in the same order.
  public final EntityInsertionAdapter<AddrAreaBean> __insertionAdapterOfAddrAreaBean;

  // Binds only adcode, so the other four fields of the bean passed in have no effect on which row
  // is removed.
  public final EntityDeletionOrUpdateAdapter<AddrAreaBean> __deletionAdapterOfAddrAreaBean;

  public final EntityDeletionOrUpdateAdapter<AddrAreaBean> __updateAdapterOfAddrAreaBean;

  // One reusable statement for clearAll; it has to be acquired before use and released afterwards,
  // as clearAll does.
  public final SharedSQLiteStatement __preparedStmtOfClearAll;

  public AddrAreaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAddrAreaBean = new EntityInsertionAdapter<AddrAreaBean>(__db) {
      @Override
      public String createQuery() {
        return StringFog.decode("", "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AddrAreaBean value) {
        // A null field binds SQL NULL instead of a string, and the slot order here has to line up
        // with the column order in createQuery's text.
        if (value.adCityCode == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.adCityCode);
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
    this.__deletionAdapterOfAddrAreaBean = new EntityDeletionOrUpdateAdapter<AddrAreaBean>(__db) {
      @Override
      public String createQuery() {
        return StringFog.decode("", "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AddrAreaBean value) {
        if (value.adcode == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.adcode);
        }
      }
    };
    this.__updateAdapterOfAddrAreaBean = new EntityDeletionOrUpdateAdapter<AddrAreaBean>(__db) {
      @Override
      public String createQuery() {
        return StringFog.decode("", "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AddrAreaBean value) {
        if (value.adCityCode == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.adCityCode);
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
        // adcode is bound a second time, at slot 6, after the five column values; for example, a
        // bean with adcode "110101" puts "110101" into both slot 2 and slot 6.
        if (value.adcode == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.adcode);
        }
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = StringFog.decode("", "");
                return StringFog.decode("", "");
      }
    };
  }

  @Override
  public void insertAll(final List<AddrAreaBean> citys) {
    __db.assertNotSuspendingTransaction();
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in finally
    // rolls back, so a failing batch leaves none of its rows written.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAddrAreaBean.insert(citys);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final AddrAreaBean city) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAddrAreaBean.insert(city);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AddrAreaBean app) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAddrAreaBean.handle(app);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final AddrAreaBean app) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns how many rows the statement changed, for example 0 when nothing matched,
      // and that count is returned only after the commit is marked.
      int _result = __updateAdapterOfAddrAreaBean.handle(app);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired outside the transaction and released in finally after
    // endTransaction, so it goes back to the pool even when the delete throws.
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

  @Override
  public List<AddrAreaBean> findAreasByCityCode(final String cityCode) {
    StringFog.decode("", "");
    final String _sql = StringFog.decode("", "");
    // Acquired with one argument slot; a null cityCode binds SQL NULL rather than a string.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cityCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cityCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up by name once before the loop, and the lookup throws if the
      // cursor lacks that column.
      final int _cursorIndexOfAdCityCode = CursorUtil.getColumnIndexOrThrow(_cursor, StringFog.decode("", ""));
      final int _cursorIndexOfAdcode = CursorUtil.getColumnIndexOrThrow(_cursor, StringFog.decode("", ""));
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, StringFog.decode("", ""));
      final int _cursorIndexOfCenter = CursorUtil.getColumnIndexOrThrow(_cursor, StringFog.decode("", ""));
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, StringFog.decode("", ""));
      // Presized to the row count; no match yields an empty list, never null.
      final List<AddrAreaBean> _result = new ArrayList<AddrAreaBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AddrAreaBean _item;
        _item = new AddrAreaBean();
        _item.adCityCode = _cursor.getString(_cursorIndexOfAdCityCode);
        _item.adcode = _cursor.getString(_cursorIndexOfAdcode);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.center = _cursor.getString(_cursorIndexOfCenter);
        _item.level = _cursor.getString(_cursorIndexOfLevel);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled statement are both freed even when reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
