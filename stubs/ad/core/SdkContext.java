package ad.core;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for the FireFly SDK's settings: whether client and server bids are taken, the splash
 * preload strategy, and the cache switches (the defaults until the server sends others).
 */
public class SdkContext {
    public static class AdConfig {
        public int clientBidEnabled = 1;
        public int serverBidEnabled = 1;
        public int splashStrategy = 1;
    }

    public static class CacheSettings {
        public int cacheMode = 0;
        public final AtomicBoolean pendingReport = new AtomicBoolean(true);
        public boolean appListEnabled;
        public boolean trackingEnabled = true;

        public boolean isAppListEnabled() {
            return appListEnabled;
        }

        public boolean isTrackingEnabled() {
            return trackingEnabled;
        }
    }

    public static class Settings {
        public final CacheSettings cache = new CacheSettings();

        public CacheSettings cache() {
            return cache;
        }
    }

    private static final SdkContext INSTANCE = new SdkContext();
    public final AdConfig adConfig = new AdConfig();
    public final Settings settings = new Settings();
    public AtomicBoolean splashFlag;

    public static SdkContext getInstance() {
        return INSTANCE;
    }

    public AdConfig adConfig() {
        return adConfig;
    }

    public Settings settings() {
        return settings;
    }
}
