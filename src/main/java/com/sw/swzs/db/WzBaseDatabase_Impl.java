/*
 * Implements a Room database at schema version 5 with six tables and one lazily created DAO per
 * accessor. createOpenHelper wraps a RoomOpenHelper delegate that creates, drops and validates the
 * tables, and handles open and migration hooks. Before the database is used, onValidateSchema
 * checks each table against an expected TableInfo and stops at the first mismatch.
 * createInvalidationTracker and clearAllTables work on the same set of tables. Every DAO accessor
 * uses double-checked locking on this instance, so each DAO is built at most once and shares this
 * database.
 */
package com.sw.swzs.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.sw.swzs.StringFog;
import com.sw.swzs.db.addr.AddrAreaDao;
import com.sw.swzs.db.addr.AddrAreaDao_Impl;
import com.sw.swzs.db.addr.AddrCityDao;
import com.sw.swzs.db.addr.AddrCityDao_Impl;
import com.sw.swzs.db.addr.AddrProvinceDao;
import com.sw.swzs.db.addr.AddrProvinceDao_Impl;
import com.sw.swzs.db.download.DownloadDao;
import com.sw.swzs.db.download.DownloadDao_Impl;
import com.sw.swzs.db.use.BehaviorDao;
import com.sw.swzs.db.use.BehaviorDao_Impl;
import com.sw.swzs.db.use.NewBehaviorDao;
import com.sw.swzs.db.use.NewBehaviorDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class WzBaseDatabase_Impl extends WzBaseDatabase {
  /**
   * DAO caches start null and are filled by their accessors below. They are volatile so a thread
   * that reads a non-null reference outside the lock sees a fully constructed object.
   */
  public volatile DownloadDao _downloadDao;

  public volatile AddrAreaDao _addrAreaDao;

  public volatile NewBehaviorDao _newBehaviorDao;

  public volatile AddrCityDao _addrCityDao;

  public volatile BehaviorDao _behaviorDao;

  public volatile AddrProvinceDao _addrProvinceDao;

  /**
   * Called by RoomDatabase during init to build the helper that owns the SQLite file. Creation,
   * migration, validation and open hooks all run through the callback built here, the first time a
   * connection is requested.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 5 passed to the Delegate is the schema version. RoomOpenHelper compares it with the
    // version stored in the file to choose between onCreate, migration or a plain open. The two
    // strings after the delegate are the identity hash and the legacy hash that RoomOpenHelper
    // checks on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
      // Runs only on a brand new database, before onCreate. It executes eight statements in order.
      // This is two more than the six that dropAllTables and clearAllTables execute, so not every
      // statement here creates a user table.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL(StringFog.decrypt("", ""));
        _db.execSQL(StringFog.decrypt("", ""));
        _db.execSQL(StringFog.decrypt("", ""));
        _db.execSQL(StringFog.decrypt("", ""));
        _db.execSQL(StringFog.decrypt("", ""));
        _db.execSQL(StringFog.decrypt("", ""));
        _db.execSQL(StringFog.decrypt("", ""));
        _db.execSQL(StringFog.decrypt("", ""));
      }

      // Runs when a destructive migration is chosen. The tables are dropped first, and only then
      // is each registered callback told through onDestructiveMigration. RoomOpenHelper then
      // recreates the tables with createAllTables.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL(StringFog.decrypt("", ""));
        _db.execSQL(StringFog.decrypt("", ""));
        _db.execSQL(StringFog.decrypt("", ""));
        _db.execSQL(StringFog.decrypt("", ""));
        _db.execSQL(StringFog.decrypt("", ""));
        _db.execSQL(StringFog.decrypt("", ""));
        // A null callback list skips notification entirely. Otherwise callbacks run in
        // registration order, by index.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Only forwards to the registered callbacks. The tables already exist at this point because
      // createAllTables ran first.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open after creation or migration has finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set before the tracker is initialised. The tracker and later queries
        // work through this connection.
        mDatabase = _db;
        // Sets up the change-tracking state the InvalidationTracker needs on this connection, so
        // observers of the tracked tables receive invalidations.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Removes FTS sync triggers before migrations run. createInvalidationTracker passes an empty
      // shadow-table map, so no FTS table is declared here.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing needs to run after migration. Validation happens separately in onValidateSchema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares each expected table layout against the one found in the database.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each check follows the same pattern. It builds the expected columns, creates empty
        // foreign-key and index sets, and wraps them in a TableInfo. It then reads the live table
        // with TableInfo.read and compares the two with equals. The map capacity matches the
        // number of puts; here there are eleven.
        final HashMap<String, TableInfo.Column> _columnsBehavior = new HashMap<String, TableInfo.Column>(11);
        // Column arguments are the name, SQL type, notNull flag, primary-key position, default
        // value and origin. Position 0 means the column is not part of the key; 1 means it is the
        // first key column. In this table, five columns are notNull and exactly one, the one at
        // 111, has position 1.
        _columnsBehavior.put(StringFog.decrypt("", ""), new TableInfo.Column(StringFog.decrypt("", ""), StringFog.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBehavior.put(StringFog.decrypt("", ""), new TableInfo.Column(StringFog.decrypt("", ""), StringFog.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBehavior.put(StringFog.decrypt("", ""), new TableInfo.Column(StringFog.decrypt("", ""), StringFog.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBehavior.put(StringFog.decrypt("", ""), new TableInfo.Column(StringFog.decrypt("", ""), StringFog.decrypt("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBehavior.put(StringFog.decrypt("", ""), new TableInfo.Column(StringFog.decrypt("", ""), StringFog.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBehavior.put(StringFog.decrypt("", ""), new TableInfo.Column(StringFog.decrypt("", ""), StringFog.decrypt("", ""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBehavior.put(StringFog.decrypt("", ""), new TableInfo.Column(StringFog.decrypt("", ""), StringFog.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBehavior.put(StringFog.decrypt("", ""), new TableInfo.Column(StringFog.decrypt("", ""), StringFog.decrypt("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBehavior.put(StringFog.decrypt("", ""), new TableInfo.Column(StringFog.decrypt("", ""), StringFog.decrypt("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBehavior.put(StringFog.decrypt("", ""), new TableInfo.Column(StringFog.decrypt("", ""), StringFog.decrypt("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBehavior.put(StringFog.decrypt("", ""), new TableInfo.Column(StringFog.decrypt("", ""), StringFog.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The foreign-key and index sets are empty, so the expected layout declares no foreign
        // keys or indices for this table.
        final HashSet<TableInfo.ForeignKey> _foreignKeysBehavior = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBehavior = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBehavior = new TableInfo(StringFog.decrypt("", ""), _columnsBehavior, _foreignKeysBehavior, _indicesBehavior);
        final TableInfo _existingBehavior = TableInfo.read(_db, StringFog.decrypt("", ""));
        // The first mismatching table ends validation. RoomOpenHelper treats a false result as a
        // failed open or migration, so later tables are not checked.
        if (! _infoBehavior.equals(_existingBehavior)) {
          // The message joins a prefix, the expected TableInfo, a separator and the TableInfo
          // found on disk. The difference can be read by comparing the two printed layouts.
          return new RoomOpenHelper.ValidationResult(false, StringFog.decrypt("", "") + _infoBehavior + StringFog.decrypt("", "") + _existingBehavior);
        }
        // Four columns. Only the first is the primary key (position 1, notNull); the other three
        // allow null.
        final HashMap<String, TableInfo.Column> _columnsAddrArea = new HashMap<String, TableInfo.Column>(4);
        _columnsAddrArea.put(StringFog.decrypt("", ""), new TableInfo.Column(StringFog.decrypt("", ""), StringFog.decrypt("", ""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddrArea.put(StringFog.decrypt("", ""), new TableInfo.Column(StringFog.decrypt("", ""), StringFog.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddrArea.put(StringFog.decrypt("", ""), new TableInfo.Column(StringFog.decrypt("", ""), StringFog.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddrArea.put(StringFog.decrypt("", ""), new TableInfo.Column(StringFog.decrypt("", ""), StringFog.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAddrArea = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAddrArea = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAddrArea = new TableInfo(StringFog.decrypt("", ""), _columnsAddrArea, _foreignKeysAddrArea, _indicesAddrArea);
        final TableInfo _existingAddrArea = TableInfo.read(_db, StringFog.decrypt("", ""));
        if (! _infoAddrArea.equals(_existingAddrArea)) {
          return new RoomOpenHelper.ValidationResult(false, StringFog.decrypt("", "") + _infoAddrArea + StringFog.decrypt("", "") + _existingAddrArea);
        }
        // Five columns. The second one put is the primary key, and no other column is notNull.
        final HashMap<String, TableInfo.Column> _columnsAddrCity = new HashMap<String, TableInfo.Column>(5);
        _columnsAddrCity.put(StringFog.decrypt("", ""), new TableInfo.Column(StringFog.decrypt("", ""), StringFog.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddrCity.put(StringFog.decrypt("", ""), new TableInfo.Column(StringFog.decrypt("", ""), StringFog.decrypt("", ""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddrCity.put(StringFog.decrypt("", ""), new TableInfo.Column(StringFog.decrypt("", ""), StringFog.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddrCity.put(StringFog.decrypt("", ""), new TableInfo.Column(StringFog.decrypt("", ""), StringFog.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddrCity.put(StringFog.decrypt("", ""), new TableInfo.Column(StringFog.decrypt("", ""), StringFog.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAddrCity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAddrCity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAddrCity = new TableInfo(StringFog.decrypt("", ""), _columnsAddrCity, _foreignKeysAddrCity, _indicesAddrCity);
        final TableInfo _existingAddrCity = TableInfo.read(_db, StringFog.decrypt("", ""));
        if (! _infoAddrCity.equals(_existingAddrCity)) {
          return new RoomOpenHelper.ValidationResult(false, StringFog.decrypt("", "") + _infoAddrCity + StringFog.decrypt("", "") + _existingAddrCity);
        }
        // This has the same shape as the previous table: five columns, the second put is the sole
        // primary key, and the rest are nullable.
        final HashMap<String, TableInfo.Column> _columnsAddrProvince = new HashMap<String, TableInfo.Column>(5);
        _columnsAddrProvince.put(StringFog.decrypt("", ""), new TableInfo.Column(StringFog.decrypt("", ""), StringFog.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddrProvince.put(StringFog.decrypt("", ""), new TableInfo.Column(StringFog.decrypt("", ""), StringFog.decrypt("", ""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddrProvince.put(StringFog.decrypt("", ""), new TableInfo.Column(StringFog.decrypt("", ""), StringFog.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddrProvince.put(StringFog.decrypt("", ""), new TableInfo.Column(StringFog.decrypt("", ""), StringFog.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddrProvince.put(StringFog.decrypt("", ""), new TableInfo.Column(StringFog.decrypt("", ""), StringFog.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAddrProvince = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAddrProvince = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAddrProvince = new TableInfo(StringFog.decrypt("", ""), _columnsAddrProvince, _foreignKeysAddrProvince, _indicesAddrProvince);
        final TableInfo _existingAddrProvince = TableInfo.read(_db, StringFog.decrypt("", ""));
        if (! _infoAddrProvince.equals(_existingAddrProvince)) {
          return new RoomOpenHelper.ValidationResult(false, StringFog.decrypt("", "") + _infoAddrProvince + StringFog.decrypt("", "") + _existingAddrProvince);
        }
        // Five columns. The first is the primary key, and the fourth is also notNull without being
        // part of the key.
        final HashMap<String, TableInfo.Column> _columnsDownload = new HashMap<String, TableInfo.Column>(5);
        _columnsDownload.put(StringFog.decrypt("", ""), new TableInfo.Column(StringFog.decrypt("", ""), StringFog.decrypt("", ""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownload.put(StringFog.decrypt("", ""), new TableInfo.Column(StringFog.decrypt("", ""), StringFog.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownload.put(StringFog.decrypt("", ""), new TableInfo.Column(StringFog.decrypt("", ""), StringFog.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownload.put(StringFog.decrypt("", ""), new TableInfo.Column(StringFog.decrypt("", ""), StringFog.decrypt("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownload.put(StringFog.decrypt("", ""), new TableInfo.Column(StringFog.decrypt("", ""), StringFog.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDownload = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDownload = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDownload = new TableInfo(StringFog.decrypt("", ""), _columnsDownload, _foreignKeysDownload, _indicesDownload);
        final TableInfo _existingDownload = TableInfo.read(_db, StringFog.decrypt("", ""));
        if (! _infoDownload.equals(_existingDownload)) {
          return new RoomOpenHelper.ValidationResult(false, StringFog.decrypt("", "") + _infoDownload + StringFog.decrypt("", "") + _existingDownload);
        }
        // Eight columns. The first is the primary key, and the fourth is notNull. This is the last
        // table checked before success.
        final HashMap<String, TableInfo.Column> _columnsUseBehavior = new HashMap<String, TableInfo.Column>(8);
        _columnsUseBehavior.put(StringFog.decrypt("", ""), new TableInfo.Column(StringFog.decrypt("", ""), StringFog.decrypt("", ""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUseBehavior.put(StringFog.decrypt("", ""), new TableInfo.Column(StringFog.decrypt("", ""), StringFog.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUseBehavior.put(StringFog.decrypt("", ""), new TableInfo.Column(StringFog.decrypt("", ""), StringFog.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUseBehavior.put(StringFog.decrypt("", ""), new TableInfo.Column(StringFog.decrypt("", ""), StringFog.decrypt("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUseBehavior.put(StringFog.decrypt("", ""), new TableInfo.Column(StringFog.decrypt("", ""), StringFog.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUseBehavior.put(StringFog.decrypt("", ""), new TableInfo.Column(StringFog.decrypt("", ""), StringFog.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUseBehavior.put(StringFog.decrypt("", ""), new TableInfo.Column(StringFog.decrypt("", ""), StringFog.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUseBehavior.put(StringFog.decrypt("", ""), new TableInfo.Column(StringFog.decrypt("", ""), StringFog.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUseBehavior = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUseBehavior = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUseBehavior = new TableInfo(StringFog.decrypt("", ""), _columnsUseBehavior, _foreignKeysUseBehavior, _indicesUseBehavior);
        final TableInfo _existingUseBehavior = TableInfo.read(_db, StringFog.decrypt("", ""));
        if (! _infoUseBehavior.equals(_existingUseBehavior)) {
          return new RoomOpenHelper.ValidationResult(false, StringFog.decrypt("", "") + _infoUseBehavior + StringFog.decrypt("", "") + _existingUseBehavior);
        }
        // This is reached only when all six tables matched. The null message goes with a valid
        // result.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, StringFog.decrypt("", ""), StringFog.decrypt("", ""));
    // The helper configuration carries the app context, the database name from the Room
    // configuration, and the callback built above. Everything Room does at open time therefore
    // goes through that callback.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the Room configuration decides which SupportSQLiteOpenHelper implementation
    // backs the database. This class depends only on the interface.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Builds the tracker that notifies observers when the tracked tables change.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty, so no table is tracked through a shadow table and no view depends on
    // the tracked tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The six table-name strings after the two maps are the tables whose writes trigger
    // invalidation. This matches the six tables validated in onValidateSchema.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", ""));
  }

  /**
   * Empties the tables inside one transaction. If any statement throws, the transaction ends
   * without being marked successful, so none of the statements take effect.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless main-thread queries were allowed in the
    // configuration. The statements below can block.
    super.assertNotMainThread();
    // A writable connection is required because the statements below modify data.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction is started through the RoomDatabase methods rather than on _db directly.
      // Room can then apply its own bookkeeping around it, such as invalidation tracking.
      super.beginTransaction();
      _db.execSQL(StringFog.decrypt("", ""));
      _db.execSQL(StringFog.decrypt("", ""));
      _db.execSQL(StringFog.decrypt("", ""));
      _db.execSQL(StringFog.decrypt("", ""));
      _db.execSQL(StringFog.decrypt("", ""));
      _db.execSQL(StringFog.decrypt("", ""));
      // Marking the transaction successful lets endTransaction commit. If this line is not
      // reached, the finally block rolls back.
      super.setTransactionSuccessful();
    } finally {
      // This always runs, even after an exception, so the transaction never stays open on this
      // connection.
      super.endTransaction();
      // The query is issued only for its side effect, and its cursor is closed at once so the
      // statement is released.
      _db.query(StringFog.decrypt("", "")).close();
      // If clearAllTables was called inside an outer transaction, endTransaction only closes the
      // nested level. In that case this check is false and the final statement is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL(StringFog.decrypt("", ""));
      }
    }
  }

  /**
   * Double-checked locking. The unlocked read is the fast path once the DAO exists. The locked
   * re-check ensures that two threads racing on the first call build only one DownloadDao_Impl.
   */
  @Override
  public DownloadDao downloadDao() {
    if (_downloadDao != null) {
      return _downloadDao;
    } else {
      // All accessors lock on this same instance, so first-time DAO creation is serialised across
      // every accessor.
      synchronized(this) {
        // The value is re-read under the lock. Another thread may have created the DAO between the
        // first null check and acquiring the lock.
        if(_downloadDao == null) {
          _downloadDao = new DownloadDao_Impl(this);
        }
        return _downloadDao;
      }
    }
  }

  /**
   * This is the same lazy pattern as downloadDao. The NewBehaviorDao_Impl is created once and
   * bound to this database.
   */
  @Override
  public NewBehaviorDao newBehaviorDao() {
    if (_newBehaviorDao != null) {
      return _newBehaviorDao;
    } else {
      synchronized(this) {
        if(_newBehaviorDao == null) {
          _newBehaviorDao = new NewBehaviorDao_Impl(this);
        }
        return _newBehaviorDao;
      }
    }
  }

  /**
   * The lazy, locked creation is the same as above. After the first call, every caller receives
   * the same BehaviorDao_Impl.
   */
  @Override
  public BehaviorDao behaviorDao() {
    if (_behaviorDao != null) {
      return _behaviorDao;
    } else {
      synchronized(this) {
        if(_behaviorDao == null) {
          _behaviorDao = new BehaviorDao_Impl(this);
        }
        return _behaviorDao;
      }
    }
  }

  /**
   * The lazy, locked creation is the same as above, for the province DAO. It is constructed with
   * this database, as every DAO here is.
   */
  @Override
  public AddrProvinceDao addrProvinceDao() {
    if (_addrProvinceDao != null) {
      return _addrProvinceDao;
    } else {
      synchronized(this) {
        if(_addrProvinceDao == null) {
          _addrProvinceDao = new AddrProvinceDao_Impl(this);
        }
        return _addrProvinceDao;
      }
    }
  }

  /**
   * The lazy, locked creation is the same as above, for the city DAO.
   */
  @Override
  public AddrCityDao addrCityDao() {
    if (_addrCityDao != null) {
      return _addrCityDao;
    } else {
      synchronized(this) {
        if(_addrCityDao == null) {
          _addrCityDao = new AddrCityDao_Impl(this);
        }
        return _addrCityDao;
      }
    }
  }

  /**
   * The lazy, locked creation is the same as above, for the area DAO. It is null until this method
   * first runs.
   */
  @Override
  public AddrAreaDao addrAreaDao() {
    if (_addrAreaDao != null) {
      return _addrAreaDao;
    } else {
      synchronized(this) {
        if(_addrAreaDao == null) {
          _addrAreaDao = new AddrAreaDao_Impl(this);
        }
        return _addrAreaDao;
      }
    }
  }
}
