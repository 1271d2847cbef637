package com.zaltelio.core.api;

/**
 * Stand-in for the UMN ad SDK's configuration: the app id and the address of its init server.
 */
public class UMNAdConfig {
    public final String appId;
    public final String initUrl;

    public UMNAdConfig(String appId, String initUrl) {
        this.appId = appId;
        this.initUrl = initUrl;
    }
}
