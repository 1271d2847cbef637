package com.ixvovo.openadsdk.entity.insight;

import java.io.Serializable;

/**
 * Stand-in for the app an ixvovo ad downloads.
 */
public class AdApkInfo implements Serializable {
    private String packageName;
    private String downloadUrl;
    private String appName;

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }
}
