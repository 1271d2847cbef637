/*
 * Room database holding AppInfo rows at schema version 1, with wrapper methods that forward each
 * call unchanged to the generated AppListDao. Changing AppInfo's columns requires raising this
 * version.
 */
package com.sw.swzs.db.install

import androidx.room.Database
import androidx.room.RoomDatabase

import com.sw.swzs.net.bean.AppInfo

/**
 * 数据库
 */
@Database(entities = [AppInfo::class], version = 1,exportSchema = false)
abstract class AppListDb : RoomDatabase() {

    //插入一个app
    fun insertApp(appInfo: AppInfo){
        appListDao().insertApp(appInfo)
    }
    //插入所有安装apk
    fun insertApps(apps: List<AppInfo>){
        appListDao().insertApps(apps)
    }

    //删除APK

    fun delete(appInfo: AppInfo?){
        // A null argument throws NullPointerException here before reaching the DAO.
        appListDao().delete(appInfo!!)
    }

    //查询所有app
    fun getAllApps(): List<AppInfo> {
        return appListDao().queryAllApps()
    }

    // 批量删除
    fun deleteApps(apps: List<AppInfo>) {
        appListDao().deleteApps(apps)
    }

    //根据包名获取安装应用
    fun getAppsByPackage(pkgName: String): List<AppInfo> {
        return appListDao().getAppsByPackage(pkgName)
    }

    /**
     * Room generates this implementation; the wrappers run on the calling thread, and Room rejects
     * main-thread queries unless the builder allows them.
     */
    abstract  fun appListDao(): AppListDao

}
