/*
 * Describes a downloadable app and derives a file name for it from its package name and version
 * code. fileName hashes those two values with MessageDigest, turns the digest into text with a
 * format string, adds a suffix and logs the result, so a new versionCode gives a new name. The
 * other members are plain accessors.
 */
package com.sw.swzs.net.bean;

import com.sw.swzs.StringFog;

import java.io.Serializable;
import java.math.BigInteger;
import java.security.MessageDigest;

import sj.mblog.Logx;

public class AppDownloadData implements Serializable {
    private String name;
    public String packageName;
    public String downloadUrl;
    public String icon;
    public String appDesc;
    private int versionCode;
    public String versionName;
    private String referralRewards;

    /**
     * 根据包名和版本号的摘要生成文件名
     */
    public String fileName() {
        // The algorithm name, the format string and the suffix all come from StringFog. Any
        // exception along the way, such as an unknown algorithm name, is logged, and the method
        // then returns an empty string.
        try {
            MessageDigest md = MessageDigest.getInstance(StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""));
            // Package name and version code are joined as text before hashing, so "com.a" and 3
            // give "com.a3". A null packageName becomes "null3", and getBytes() uses the platform
            // default charset.
            md.update((packageName + versionCode).getBytes());
            // BigInteger with signum 1 reads the digest bytes as a non-negative number, so the
            // formatted value never has a minus sign.
            String fileName = String.format(StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""), new BigInteger(1, md.digest())) + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "");
            Logx.logDebug(StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + packageName + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + fileName);
            return fileName;
        } catch (Exception e) {
            Logx.logError(e);
        }
        return "";
    }

    public String getAppDesc() {
        return appDesc;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getReferralRewards() {
        return referralRewards;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    /**
     * Returns true for every instance, whatever its fields hold.
     */
    public boolean isNotificationBar() {
        return true;
    }

    public void setAppDesc(String appDesc) {
        this.appDesc = appDesc;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setReferralRewards(String referralRewards) {
        this.referralRewards = referralRewards;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    @Override
    public String toString() {
        return StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + appDesc + '\'' +
                StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + icon + '\'' +
                StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + packageName + '\'' +
                StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + downloadUrl + '\'' +
                StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + name + '\'' +
                StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + versionCode +
                StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + referralRewards +
                '\'' +
                '}';
    }
}
