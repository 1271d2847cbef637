package com.zb.sdk;

/**
 * The short-play and short-video settings last loaded from the server.
 */
public class ConfigManager {

    public static final ConfigManager INSTANCE = new ConfigManager();

    public volatile ConfigInfo configProvider;
    public volatile ShortVideoConfig listener;

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public void setConfigProvider(ConfigInfo info) {
        configProvider = info;
    }

    public void setListener(ShortVideoConfig config) {
        listener = config;
    }
}
