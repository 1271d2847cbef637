/*
 * Plain mutable holder for the host app's identity and version fields.
 */
package com.zb.sdk;

public class ClientInfo {

    public String appId;

    public String appName;

    public String appVersion;

    public int versionCode;
}
