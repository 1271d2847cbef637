package com.sw.swzs.net.bean;

/**
 * A recommended app as the server describes it: what the download and install dialogs show and fetch.
 */
public class AppBean {
    private String name;
    private String appDesc;
    private String packageName;
    private String icon;
    private String downloadUrl;
    private String versionCode;
    private String referralRewards;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAppDesc() {
        return appDesc;
    }

    public void setAppDesc(String appDesc) {
        this.appDesc = appDesc;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public String getReferralRewards() {
        return referralRewards;
    }

    public void setReferralRewards(String referralRewards) {
        this.referralRewards = referralRewards;
    }
}
