/*
 * Describes one downloadable app entry with display texts, package and download details, and
 * reward values. All of them are held as Strings and stored without checks, and toString joins
 * labelled values for a readable dump.
 */
package com.sw.swzs.net.bean;

import com.sw.swzs.StringFog;

public class DownLoadBean {
    private String id;
    private String orderNum;
    private String name;
    private String appDesc;
    private String packageName;
    private String icon;
    private String downloadUrl;
    /**
     * versionCode is a String, so ordering two versions needs numeric parsing, because comparing
     * the text would put "10" before "9".
     */
    private String versionCode;
    /**
     * referralRewards and rewardAmount are separate strings, and this class never combines them.
     */
    private String referralRewards;
    private String rewardAmount;

    public String getAppDesc() {
        return appDesc;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getReferralRewards() {
        return referralRewards;
    }

    public String getRewardAmount() {
        return rewardAmount;
    }

    public String getVersionCode() {
        return versionCode;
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

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setReferralRewards(String referralRewards) {
        this.referralRewards = referralRewards;
    }

    public void setRewardAmount(String rewardAmount) {
        this.rewardAmount = rewardAmount;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    @Override
    public String toString() {
        // Builds the text by joining labels from StringFog calls with the field values. Only six
        // fields appear, so id, versionCode, referralRewards and rewardAmount are left out, and a
        // null field prints as null.
        return StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + name + '\'' +
                StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + appDesc + '\'' +
                StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + packageName + '\'' +
                StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + icon + '\'' +
                StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + orderNum +
                StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + downloadUrl + '\'' +
                '}';
    }
}
