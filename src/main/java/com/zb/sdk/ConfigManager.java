package com.zb.sdk;

/**
 * The short-play and short-video settings last loaded from the server.
 */
public class ConfigManager {

    public static final ConfigManager INSTANCE = new ConfigManager();

    public volatile ConfigInfo configProvider;
    public volatile ShortVideoConfig listener;
    /** The user's short-play reward settings (ConfigRequest4's answer). */
    public volatile EpisodeConfig stateStore;

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public void setConfigProvider(ConfigInfo info) {
        configProvider = info;
    }

    public void setListener(ShortVideoConfig config) {
        listener = config;
    }

    public ShortVideoConfig getListener() {
        return listener;
    }

    public EpisodeConfig getStateStore() {
        return stateStore;
    }
}
