package com.sw.swzs.db.download;

import com.sw.swzs.db.WzBaseDatabase;

/**
 * The download table's access through the app database, as AddrProvinceDb is for provinces.
 */
public class DownloadDb {

    public WzBaseDatabase database;

    public DownloadDb(WzBaseDatabase database) {
        this.database = database;
    }

    public DownloadDao getDao() {
        return database.downloadDao();
    }
}
