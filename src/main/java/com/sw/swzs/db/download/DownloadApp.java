/*
 * Holds one saved download record for an app, stored by Room in the DownloadApp table. The record
 * carries display data, the download URL, a file id, byte progress and a local path. The package
 * name is the primary key, so there is at most one row per package. DownloadDao's REPLACE inserts
 * therefore overwrite an earlier row for the same package. Room builds rows through the
 * eight-argument constructor, because the no-argument one is marked @Ignore. appid, soFarBytes and
 * versionCode are not constructor arguments and reach the object only through their setters.
 */
package com.sw.swzs.db.download;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.sw.swzs.StringFog;

import java.io.Serializable;

@Entity(tableName = "DownloadApp")
public class DownloadApp implements Serializable {

    private String appName;
    private String appDownUrl;
    private String appIcon;

    private String appid;
    /**
     * Must not be null. As the primary key it becomes a NOT NULL column, and it is the value by
     * which REPLACE decides which row to overwrite.
     */
    @NonNull
    @PrimaryKey
    private String packageName;

    /**
     * Boxed Long, so unlike the primitive counters it can be null and is then stored as SQL NULL.
     */
    private Long currentTime;

    private int fileId;
    /**
     * soFarBytes and totalBytes together give progress; for example 2500 of 10000 bytes is 25
     * percent. soFarBytes starts at 0 and changes only through setSoFarBytes.
     */
    private long soFarBytes;
    private long totalBytes;
    private String appPath;

    private int versionCode;


    public String getAppDownUrl() {
        return appDownUrl;
    }

    public String getAppIcon() {
        return appIcon;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppPath() {
        return appPath;
    }

    public String getAppid() {
        return appid;
    }

    public Long getCurrentTime() {
        return currentTime;
    }

    public int getFileId() {
        return fileId;
    }

    @NonNull
    public String getPackageName() {
        return packageName;
    }

    public long getSoFarBytes() {
        return soFarBytes;
    }

    public long getTotalBytes() {
        return totalBytes;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setAppDownUrl(String appDownUrl) {
        this.appDownUrl = appDownUrl;
    }

    public void setAppIcon(String appIcon) {
        this.appIcon = appIcon;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppPath(String appPath) {
        this.appPath = appPath;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setCurrentTime(Long currentTime) {
        this.currentTime = currentTime;
    }

    public void setFileId(int fileId) {
        this.fileId = fileId;
    }

    public void setPackageName(@NonNull String packageName) {
        this.packageName = packageName;
    }

    public void setSoFarBytes(long soFarBytes) {
        this.soFarBytes = soFarBytes;
    }

    public void setTotalBytes(long totalBytes) {
        this.totalBytes = totalBytes;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    /**
     * Room's construction path for rows it reads. Columns this constructor does not take are
     * filled afterwards through the matching setters.
     */
    public DownloadApp(String appName, String appDownUrl, String appIcon, String packageName, Long currentTime, int fileId, long totalBytes, String appPath) {
        this.appName = appName;
        this.appDownUrl = appDownUrl;
        this.appIcon = appIcon;
        this.packageName = packageName;
        this.currentTime = currentTime;
        this.fileId = fileId;
        this.totalBytes = totalBytes;
        this.appPath = appPath;
    }

    @Ignore
    public DownloadApp() {
    }

    @Override
    public String toString() {
        // Puts a label string from StringFog before each field's value. The string fields that are
        // followed by '\'' end in a closing single quote, and the text ends with '}'. A null field
        // prints as "null".
        return StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + appName + '\'' +
                StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + appDownUrl + '\'' +
                StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + appIcon + '\'' +
                StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + versionCode +
                StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + appid +
                StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + packageName + '\'' +
                StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + currentTime +
                StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + fileId +
                StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + soFarBytes +
                StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + totalBytes +
                StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + appPath + '\'' +
                '}';
    }
}
