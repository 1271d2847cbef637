package ad.applist;

import ad.config.AppListConfig;

/**
 * Stand-in for the FireFly SDK's app-list setting holder (none received).
 */
public class AppListProvider {
    private static final AppListProvider INSTANCE = new AppListProvider();
    public volatile AppListConfig config;

    public static AppListProvider getInstance() {
        return INSTANCE;
    }
}
