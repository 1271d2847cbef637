/*
 * Declares the Room database that holds six entity tables at schema version 5 and hands out their
 * DAOs and wrapper objects. Room generates the body of each abstract DAO method. Each of the six
 * xxxDb() methods builds a new wrapper around this database on every call, so callers that want
 * one shared wrapper must cache it themselves, as WzRoom does in its static fields.
 */
package com.sw.swzs.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.sw.swzs.db.addr.AddrAreaBean;
import com.sw.swzs.db.addr.AddrAreaDao;
import com.sw.swzs.db.addr.AddrAreaDb;
import com.sw.swzs.db.addr.AddrCityBean;
import com.sw.swzs.db.addr.AddrCityDao;
import com.sw.swzs.db.addr.AddrCityDb;
import com.sw.swzs.db.addr.AddrProvinceBean;
import com.sw.swzs.db.addr.AddrProvinceDao;
import com.sw.swzs.db.addr.AddrProvinceDb;
import com.sw.swzs.db.download.DownloadApp;
import com.sw.swzs.db.download.DownloadDao;
import com.sw.swzs.db.download.DownloadDb;
import com.sw.swzs.db.use.BehaviorBean;
import com.sw.swzs.db.use.BehaviorDao;
import com.sw.swzs.db.use.BehaviorDb;
import com.sw.swzs.db.use.NewBehaviorBean;
import com.sw.swzs.db.use.NewBehaviorDao;
import com.sw.swzs.db.use.NewBehaviorDb;

/**
 * Raising version needs a matching Migration in the builder; otherwise the destructive fallback
 * set in WzRoom drops and recreates every table.
 */
@Database(entities = {DownloadApp.class, AddrProvinceBean.class, AddrCityBean.class, AddrAreaBean.class, BehaviorBean.class, NewBehaviorBean.class}, version = 5, exportSchema = false)
public abstract class WzBaseDatabase extends RoomDatabase {
    public abstract DownloadDao downloadDao();

    // Returns a fresh wrapper on each call, bound to this database instance.
    public DownloadDb downloadDb() {
        return new DownloadDb(this);
    }


    public abstract AddrProvinceDao addrProvinceDao();

    public AddrProvinceDb addrProvinceDb() {
        return new AddrProvinceDb(this);
    }

    public abstract AddrCityDao addrCityDao();

    public AddrCityDb addrCityDb() {
        return new AddrCityDb(this);
    }

    public abstract AddrAreaDao addrAreaDao();

    public AddrAreaDb addrAreaDb() {
        return new AddrAreaDb(this);
    }

    public abstract BehaviorDao behaviorDao();

    public BehaviorDb behaviorDb() {
        return new BehaviorDb(this);
    }

    public abstract NewBehaviorDao newBehaviorDao();

    public NewBehaviorDb newBehaviorDb() {
        return new NewBehaviorDb(this);
    }

}
