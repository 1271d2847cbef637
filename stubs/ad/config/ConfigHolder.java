package ad.config;

/**
 * Stand-in for the FireFly SDK's server settings holder (none received: no state).
 */
public class ConfigHolder {
    private static final ConfigHolder INSTANCE = new ConfigHolder();
    public volatile SdkState state;

    public static ConfigHolder getInstance() {
        return INSTANCE;
    }

    public SdkState getState() {
        return state;
    }
}
