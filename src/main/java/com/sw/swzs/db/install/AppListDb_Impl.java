/*
 * Implements a Room database of schema version 1 holding a single table, opened through a SQLite
 * open helper built from the supplied configuration. The helper's delegate creates, drops and
 * validates that table and passes lifecycle events on to any registered callbacks. onOpen stores
 * the opened database and starts change tracking for the table. clearAllTables empties it in one
 * transaction, and appListDao lazily builds one AppListDao_Impl that every caller of this instance
 * shares.
 */
package com.sw.swzs.db.install;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.sw.swzs.StringFog;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class AppListDb_Impl extends AppListDb {
    /**
     * Volatile so that a DAO published under the lock in appListDao is seen fully built by threads
     * that read it without taking the lock.
     */
    public volatile AppListDao appListDao;

    @Override // androidx.room.RoomDatabase
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate's version 1 is compared with the version stored in the file to choose
        // between creation, migration or a destructive rebuild. The two trailing strings are the
        // identity hashes that RoomOpenHelper checks against the one recorded in the file.
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void createAllTables(SupportSQLiteDatabase _db) {
                // On a fresh database file these three statements run in this order, before the
                // onCreate callbacks fire.
                _db.execSQL(StringFog.decrypt("", ""));
                _db.execSQL(StringFog.decrypt("", ""));
                _db.execSQL(StringFog.decrypt("", ""));
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // This statement runs before the callbacks are told of the destructive migration,
                // so onDestructiveMigration sees the database after it has run.
                _db.execSQL(StringFog.decrypt("", ""));
                // mCallbacks is null when no callback was registered, so the loop is skipped
                // instead of failing.
                if (AppListDb_Impl.this.mCallbacks != null) {
                    int _size = AppListDb_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) AppListDb_Impl.this.mCallbacks.get(_i)).onDestructiveMigration(_db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onCreate(SupportSQLiteDatabase _db) {
                if (AppListDb_Impl.this.mCallbacks != null) {
                    int _size = AppListDb_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) AppListDb_Impl.this.mCallbacks.get(_i)).onCreate(_db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onOpen(SupportSQLiteDatabase _db) {
                // The database is stored before the tracker is set up and the callbacks run, so
                // both happen after this instance already refers to the open database.
                AppListDb_Impl.this.mDatabase = _db;
                AppListDb_Impl.this.internalInitInvalidationTracker(_db);
                if (AppListDb_Impl.this.mCallbacks != null) {
                    int _size = AppListDb_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) AppListDb_Impl.this.mCallbacks.get(_i)).onOpen(_db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Full-text-search sync triggers are dropped before any migration step touches the
                // tables.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // The expected layout has 12 columns, which matches the map capacity. The first
                // column is the only primary-key column (position 1) and is non-null. Three other
                // columns allow null and the remaining eight are non-null. No column has a default
                // value.
                HashMap<String, TableInfo.Column> _columns = new HashMap<>(12);
                _columns.put(StringFog.decrypt("", ""), new TableInfo.Column(StringFog.decrypt("", ""), StringFog.decrypt("", ""), true, 1, null, 1));
                _columns.put(StringFog.decrypt("", ""), new TableInfo.Column(StringFog.decrypt("", ""), StringFog.decrypt("", ""), false, 0, null, 1));
                _columns.put(StringFog.decrypt("", ""), new TableInfo.Column(StringFog.decrypt("", ""), StringFog.decrypt("", ""), false, 0, null, 1));
                _columns.put(StringFog.decrypt("", ""), new TableInfo.Column(StringFog.decrypt("", ""), StringFog.decrypt("", ""), true, 0, null, 1));
                _columns.put(StringFog.decrypt("", ""), new TableInfo.Column(StringFog.decrypt("", ""), StringFog.decrypt("", ""), true, 0, null, 1));
                _columns.put(StringFog.decrypt("", ""), new TableInfo.Column(StringFog.decrypt("", ""), StringFog.decrypt("", ""), false, 0, null, 1));
                _columns.put(StringFog.decrypt("", ""), new TableInfo.Column(StringFog.decrypt("", ""), StringFog.decrypt("", ""), true, 0, null, 1));
                _columns.put(StringFog.decrypt("", ""), new TableInfo.Column(StringFog.decrypt("", ""), StringFog.decrypt("", ""), true, 0, null, 1));
                _columns.put(StringFog.decrypt("", ""), new TableInfo.Column(StringFog.decrypt("", ""), StringFog.decrypt("", ""), true, 0, null, 1));
                _columns.put(StringFog.decrypt("", ""), new TableInfo.Column(StringFog.decrypt("", ""), StringFog.decrypt("", ""), true, 0, null, 1));
                _columns.put(StringFog.decrypt("", ""), new TableInfo.Column(StringFog.decrypt("", ""), StringFog.decrypt("", ""), true, 0, null, 1));
                _columns.put(StringFog.decrypt("", ""), new TableInfo.Column(StringFog.decrypt("", ""), StringFog.decrypt("", ""), true, 0, null, 1));
                // Both sets are empty, so the table must have no foreign keys and no indices.
                // Adding either to the entity needs matching entries here.
                HashSet<TableInfo.ForeignKey> _foreignKeys = new HashSet<>(0);
                HashSet<TableInfo.Index> _indices = new HashSet<>(0);
                TableInfo _info = new TableInfo(StringFog.decrypt("", ""), _columns, _foreignKeys, _indices);
                // Reads the actual columns, keys and indices from the open file. equals then
                // compares all of them with the expected layout.
                TableInfo _existing = TableInfo.read(_db, StringFog.decrypt("", ""));
                if (!_info.equals(_existing)) {
                    // On a mismatch this returns false with a message that holds both the expected
                    // and the found layout. RoomOpenHelper reports this as a failed validation
                    // instead of opening the database.
                    return new RoomOpenHelper.ValidationResult(false, StringFog.decrypt("", "") + _info + StringFog.decrypt("", "") + _existing);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, StringFog.decrypt("", ""), StringFog.decrypt("", ""))).build());
    }

    @Override // androidx.room.RoomDatabase
    public InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables or views, so only the one table name passed here is tracked
        // for changes.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), StringFog.decrypt("", ""));
    }

    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        // Throws when called on the main thread, because the delete and the follow-up statements
        // block.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL(StringFog.decrypt("", ""));
            // Marks success so that endTransaction commits. If execSQL throws, this line is
            // skipped and the delete is rolled back.
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs in the finally block after the transaction ends, whether or not the delete
            // succeeded. The query's result is closed unread.
            _db.query(StringFog.decrypt("", "")).close();
            // The last statement runs only when no enclosing transaction is still open on this
            // connection. A nested call leaves the outer transaction active after endTransaction.
            if (!_db.inTransaction()) {
                _db.execSQL(StringFog.decrypt("", ""));
            }
        }
    }

    @Override // com.sw.swzs.db.install.AppListDb
    public AppListDao appListDao() {
        AppListDao appListDao2;
        // Fast path that takes no lock once the DAO exists.
        if (this.appListDao != null) {
            return this.appListDao;
        }
        synchronized (this) {
            // Checked again under the lock, so two threads that both passed the first check still
            // create only one instance.
            if (this.appListDao == null) {
                this.appListDao = new AppListDao_Impl(this);
            }
            appListDao2 = this.appListDao;
        }
        return appListDao2;
    }
}
