/*
 * Holds one APK download's name, checksum and URL, and builds the local file name from baseName,
 * appending DateUtils2.getHourStamp() before encoding when versionType is 2.
 */
package com.zb.sdk;

import java.io.Serializable;

/***
 * 下载 APK 实体
 */
public class ApkDownloadInfo implements Serializable {

    /**
     * APK 名称
     */
    public String name;

    /**
     * APK md5
     */
    public String md5;

    /**
     * APK 下载地址
     */
    public String downloadUrl;


    public int versionType;

    public String baseName;

    public String getApkFileName() {
        if (versionType == 2) {
            DateUtils2.getHourStamp();
            return UrlCodec.encode(baseName + DateUtils2.getHourStamp()) + ".apk";
        } else {
            // For any other versionType the name depends only on baseName, so equal baseNames give
            // equal file names.
            return UrlCodec.encode(baseName) + ".apk";
        }
    }

    public boolean isReady() {
        return true;
    }
}
