/*
 * Room data access for the AppInfoList table: inserts overwrite rows whose key collides, deletes
 * match rows by primary key, and reads return whole rows.
 */
package com.sw.swzs.db.install

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.sw.swzs.net.bean.AppInfo

/**
 * dao层管理
 */
@Dao
interface AppListDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertApp(item: AppInfo)
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertApps(items: List<AppInfo>)

    @Delete
    fun delete(item: AppInfo)


    @Query("select * from AppInfoList")
     fun queryAllApps(): List<AppInfo>

    @Delete
    fun deleteApps(apps: List<AppInfo>)

    /**
     * The argument is a LIKE pattern as given, so callers add % or _ wildcards themselves.
     */
    @Query("select * from AppInfoList where package_name like:pkgName")
    fun getAppsByPackage(pkgName: String): List<AppInfo>

}
