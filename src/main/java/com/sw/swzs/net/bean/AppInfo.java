/*
 * Is a Room entity stored in the AppInfoList table, with each row describing an installed app by
 * package name, label, install and update times, version, byte sizes and an int flag. Room reads
 * and writes the private fields through the getters and setters, so each stored field needs both.
 * toString lists every field.
 */
package com.sw.swzs.net.bean;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.sw.swzs.StringFog;

@Entity(tableName = "AppInfoList")
public class AppInfo {

    /**
     * With autoGenerate set, an id of 0 on insert makes Room assign a new row id, while a non-zero
     * id is inserted as given.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;

    /**
     * Only packageName has an explicit column name, package_name, and every other field is stored
     * under its own field name, so renaming a field changes the schema.
     */
    @ColumnInfo(name = "package_name")
    private String packageName;
    private String appName;
    /**
     * installTime and updateTime are plain longs, and this class enforces no unit for them.
     */
    private long installTime;
    private long updateTime;
    private String versionName;
    private int versionCode;
    /**
     * The four byte counts start at 0, so a record built without sizes stores zeros rather than
     * nulls. totalBytes is set on its own and is not computed from the other three here.
     */
    private long appBytes = 0;
    private long cacheBytes = 0;
    private long dataBytes = 0;
    private long totalBytes = 0;
    private int openBarrierFree;// 一键开启无障碍服务

    public long getAppBytes() {
        return appBytes;
    }

    public String getAppName() {
        return appName;
    }

    public long getCacheBytes() {
        return cacheBytes;
    }

    public long getDataBytes() {
        return dataBytes;
    }

    public long getId() {
        return id;
    }

    public long getInstallTime() {
        return installTime;
    }

    public int getOpenBarrierFree() {
        return openBarrierFree;
    }

    public String getPackageName() {
        return packageName;
    }

    public long getTotalBytes() {
        return totalBytes;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setAppBytes(long appBytes) {
        this.appBytes = appBytes;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setCacheBytes(long cacheBytes) {
        this.cacheBytes = cacheBytes;
    }

    public void setDataBytes(long dataBytes) {
        this.dataBytes = dataBytes;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setInstallTime(long installTime) {
        this.installTime = installTime;
    }

    public void setOpenBarrierFree(int openBarrierFree) {
        this.openBarrierFree = openBarrierFree;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setTotalBytes(long totalBytes) {
        this.totalBytes = totalBytes;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    @Override
    public String toString() {
        return StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + id +
                StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + packageName + '\'' +
                StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + appName + '\'' +
                StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + installTime +
                StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + updateTime +
                StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + versionName + '\'' +
                StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + versionCode +
                StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + appBytes +
                StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + cacheBytes +
                StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + dataBytes +
                StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + totalBytes +
                StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + openBarrierFree +
                '}';
    }
}
