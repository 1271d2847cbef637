/*
 * Holds one installed application's record as a mutable bean: identity, install and update times,
 * version name and code, four size counters, a SHA-1 string, an accessibility flag and three
 * install-source strings. Callers fill it through setters and read it back through getters, and no
 * setter checks or derives anything. So totalBytes holds whatever was last set and is never summed
 * from appBytes, cacheBytes and dataBytes. toString joins every field into a single line of text.
 */
package com.solvenex.risk.core.sdk.entity;

import codec.StringDecoder;

public class AppInfo {

    /**
     * id
     */
    private long id;
    /**
     * 包名
     */
    private String packageName;
    /**
     * 显示名称
     */
    private String appName;
    /**
     * 安装时间
     */
    private long installTime;
    /**
     * 修改时间
     */
    private long updateTime;
    /**
     * 版本名称
     */
    private String versionName;
    /**
     * 版本号
     */
    private int versionCode;
    /**
     * apk大小
     */
    private long appBytes = 0L;
    /**
     * 缓存大小
     */
    private long cacheBytes = 0L;
    /**
     * 数据大小
     */
    private long dataBytes = 0L;
    /**
     * 总大小
     */
    private long totalBytes = 0L;
    /**
     * sha1
     */
    private String sha1 = "";
    /**
     * 是否打开无障碍
     */
    private int openBarrierFree;
    /**
     * 安装渠道
     */
    private String installSourcePkg = "";
    /**
     * Like installSourcePkg, this starts as an empty string, so a record with no install-source
     * data returns "" rather than null from its getter.
     */
    private String installSourceName = "";
    /**
     * Same empty-string default as the two install-source fields above; a setter call with null
     * replaces it with null.
     */
    private String installSourcePath = "";

    public long getAppBytes() {
        return appBytes;
    }

    /**
     * appName, packageName and versionName have no initializer, so these getters return null until
     * the matching setter runs, unlike the install-source strings and sha1.
     */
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

    public String getInstallSourceName() {
        return installSourceName;
    }

    public String getInstallSourcePath() {
        return installSourcePath;
    }

    public String getInstallSourcePkg() {
        return installSourcePkg;
    }

    public long getInstallTime() {
        return installTime;
    }

    /**
     * Returns 0 unless set; the value is a plain int flag, and nothing here limits it to 0 or 1.
     */
    public int getOpenBarrierFree() {
        return openBarrierFree;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getSha1() {
        return sha1;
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


    /**
     * The size setters take any long, negatives included, and overwrite the 0 default; nothing
     * keeps the four sizes consistent with each other.
     */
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

    public void setInstallSourceName(String installSourceName) {
        this.installSourceName = installSourceName;
    }

    public void setInstallSourcePath(String installSourcePath) {
        this.installSourcePath = installSourcePath;
    }

    /**
     * Accepts null, which then replaces the "" default and prints as "null" in toString.
     */
    public void setInstallSourcePkg(String installSourcePkg) {
        this.installSourcePkg = installSourcePkg;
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

    /**
     * The string is stored as given; its length and format are not checked.
     */
    public void setSha1(String sha1) {
        this.sha1 = sha1;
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


    /**
     * Each field is preceded by a decoded label; string fields are followed by an apostrophe and
     * the text closes with '}'. A null string field appends as "null", and numbers append as
     * decimal text, e.g. versionCode 12 gives "12".
     */
    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                id + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                packageName + '\'' + StringDecoder.decode(new byte[]{}, new byte[]{}) + appName + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + installTime + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                updateTime + StringDecoder.decode(new byte[]{}, new byte[]{}) + versionName + '\'' + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                versionCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + appBytes +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheBytes + StringDecoder.decode(new byte[]{}, new byte[]{}) + dataBytes +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + totalBytes + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                sha1 + '\'' + StringDecoder.decode(new byte[]{}, new byte[]{}) + openBarrierFree +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + installSourcePkg + '\'' + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                installSourceName + '\'' + StringDecoder.decode(new byte[]{}, new byte[]{}) + installSourcePath + '\'' + '}';
    }
}
