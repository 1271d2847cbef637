package com.firefly.yhcadsdk.sdk.base;

import com.firefly.yhcadsdk.sdk.base.api.YHCCustomController;

/** Stand-in for the FireFly (yhc) ad SDK: its start settings. */
public class SdkConfig {
    public String appId;
    public boolean enableDebug;
    public YHCCustomController customController;

    public static class Builder {
        private final SdkConfig config = new SdkConfig();

        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder debug(boolean debug) {
            config.enableDebug = debug;
            return this;
        }

        public Builder customController(YHCCustomController controller) {
            config.customController = controller;
            return this;
        }

        public SdkConfig build() {
            return config;
        }
    }
}
