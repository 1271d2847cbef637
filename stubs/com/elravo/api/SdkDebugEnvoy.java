package com.elravo.api;

/**
 * Stand-in for the Noah SDK's debug settings: whether debug ads come from the mock one-api address,
 * and that address (a setting).
 */
public final class SdkDebugEnvoy {
    private static final SdkDebugEnvoy INSTANCE = new SdkDebugEnvoy();

    private volatile boolean hcMockOneApi;
    private volatile String debugHCMockUrl = "";

    public static SdkDebugEnvoy getInstance() {
        return INSTANCE;
    }

    public boolean isHcMockOneApi() {
        return hcMockOneApi;
    }

    public String getDebugHCMockUrl() {
        return debugHCMockUrl;
    }

    public void setHcMockOneApi(boolean mock, String url) {
        this.hcMockOneApi = mock;
        this.debugHCMockUrl = url;
    }
}
