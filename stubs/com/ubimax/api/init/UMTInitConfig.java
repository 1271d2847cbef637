package com.ubimax.api.init;

/** Stand-in for the UMT (ubimax) ad SDK: its start settings. */
public class UMTInitConfig {
    private String appId;
    private boolean debug;
    private UMTPrivacyConfig privacyConfig;

    public String getAppId() {
        return appId;
    }

    public static class Builder {
        private final UMTInitConfig config = new UMTInitConfig();

        public Builder setAppId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder setDebug(boolean debug) {
            config.debug = debug;
            return this;
        }

        public Builder setPrivacyConfig(UMTPrivacyConfig privacyConfig) {
            config.privacyConfig = privacyConfig;
            return this;
        }

        public UMTInitConfig build() {
            return config;
        }
    }
}
