package com.zb.sdk;

/**
 * An installed app as PackageUtils reads it; appId is its package name.
 */
public class AppInfo4 {
    public String appId;
    public String packageName;
    public int versionCode;
}
