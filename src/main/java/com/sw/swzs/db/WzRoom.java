/*
 * Keeps one process-wide Room database and one cached wrapper per table group in static fields,
 * all created lazily. Each getter checks its wrapper field and, if it is null, calls the matching
 * init method. That method first builds the database through initDatabase when it is still null,
 * then asks the database for the wrapper. getDownloadDb needs no Context argument because it takes
 * one from SDKCore.
 */
package com.sw.swzs.db;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Room;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.sw.core.SDKCore;
import com.sw.swzs.StringFog;
import com.sw.swzs.db.addr.AddrAreaDb;
import com.sw.swzs.db.addr.AddrCityDb;
import com.sw.swzs.db.addr.AddrProvinceDb;
import com.sw.swzs.db.download.DownloadDao;
import com.sw.swzs.db.download.DownloadDb;
import com.sw.swzs.db.use.BehaviorDb;
import com.sw.swzs.db.use.NewBehaviorDb;

import sj.mblog.Logx;

public class WzRoom {
    public static BehaviorDb behaviorDb;
    public static NewBehaviorDb newBehaviorDb;
    public static WzBaseDatabase database;
    public static AddrProvinceDb addrProvinceDb;
    public static AddrCityDb addrCityDb;
    public static AddrAreaDb addrAreaDb;
    public static DownloadDb downloadDb;

    /**
     * Builds a new database unconditionally and replaces any earlier instance, so callers guard it
     * with a null check. Queries may run on the main thread. The 1-to-2 upgrade runs the three SQL
     * steps in MigrationDB, and any other version jump without a migration drops and recreates all
     * tables, losing the stored rows.
     */
    public static void initDatabase(Context context) {
        database = Room.databaseBuilder(context, WzBaseDatabase.class,
                StringFog.unfog("", ""))
                .allowMainThreadQueries()
                .addMigrations(new MigrationDB(1, 2))
                .fallbackToDestructiveMigration()
                .build();
    }


    public static class MigrationDB extends Migration {

        public int version;

        public MigrationDB(int startVersion, int endVersion) {
            super(startVersion, endVersion);
        }


        /**
         * The steps run in this order. An exception from any execSQL stops the remaining steps and
         * fails the upgrade.
         */
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            migrateFirst(database);
            migrateSecond(database);
            migrateThird(database);
        }

        /**
         * Logs a marker, then executes one SQL statement produced by StringFog.unfog. The other
         * two steps follow the same pattern.
         */
        public final void migrateFirst(@NonNull SupportSQLiteDatabase database) {
            Logx.logString(StringFog.unfog("", ""));
            String sql = StringFog.unfog("", "");
            database.execSQL(sql);
        }

        public final void migrateSecond(@NonNull SupportSQLiteDatabase database) {
            Logx.logString(StringFog.unfog("", ""));
            String sql = StringFog.unfog("", "");
            database.execSQL(sql);
        }

        public final void migrateThird(@NonNull SupportSQLiteDatabase database) {
            Logx.logString(StringFog.unfog("", ""));
            String sql = StringFog.unfog("", "");
            database.execSQL(sql);
        }
    }


    /**
     * Creating the database first guarantees that database is non-null before downloadDb() is
     * called on it. The wrapper is built only once.
     */
    public static void initDownloadDb(Context context) {
        if (database == null) {
            initDatabase(context);
        }
        if (downloadDb == null) {
            downloadDb = database.downloadDb();
        }
    }

    public static void initAddrProvinceDb(Context context) {
        if (database == null) {
            initDatabase(context);
        }
        if (addrProvinceDb == null) {
            addrProvinceDb = database.addrProvinceDb();
        }
    }

    public static void initAddrCityDb(Context context) {
        if (database == null) {
            initDatabase(context);
        }
        if (addrCityDb == null) {
            addrCityDb = database.addrCityDb();
        }
    }

    public static void initAddrAreaDb(Context context) {
        if (database == null) {
            initDatabase(context);
        }
        if (addrAreaDb == null) {
            addrAreaDb = database.addrAreaDb();
        }
    }

    public static void initBehaviorDb(Context context) {
        if (database == null) {
            initDatabase(context);
        }
        if (behaviorDb == null) {
            behaviorDb = database.behaviorDb();
        }
    }


    public static void initNewBehaviorDb(Context context) {
        if (database == null) {
            initDatabase(context);
        }
        if (newBehaviorDb == null) {
            newBehaviorDb = database.newBehaviorDb();
        }
    }


    /**
     * Returns the cached wrapper and initialises it, along with the database if needed, on first
     * use. The Context is read only on that first call.
     */
    public static AddrProvinceDb getAddrProvinceDb(Context context) {
        if (addrProvinceDb == null) {
            initAddrProvinceDb(context);
        }
        return addrProvinceDb;
    }

    public static AddrCityDb getAddrCityDb(Context context) {
        if (addrCityDb == null) {
            initAddrCityDb(context);
        }
        return addrCityDb;
    }

    public static AddrAreaDb getAddrAreaDb(Context context) {
        if (addrAreaDb == null) {
            initAddrAreaDb(context);
        }
        return addrAreaDb;
    }

    public static BehaviorDb getBehaviorDb(Context context) {
        if (behaviorDb == null) {
            initBehaviorDb(context);
        }
        return behaviorDb;
    }

    public static NewBehaviorDb getNewBehaviorDb(Context context) {
        if (newBehaviorDb == null) {
            initNewBehaviorDb(context);
        }
        return newBehaviorDb;
    }

    /**
     * Unlike the other getters, it takes no Context. The first call depends on
     * SDKCore.getContext() to open the database.
     */
    public static DownloadDb getDownloadDb() {
        if (downloadDb == null) {
            initDownloadDb(SDKCore.getContext());
        }
        return downloadDb;
    }

    /**
     * Goes through getDownloadDb, so the first call here also opens the database.
     */
    public static DownloadDao getDownloadDao() {
        return getDownloadDb().getDao();
    }


}
