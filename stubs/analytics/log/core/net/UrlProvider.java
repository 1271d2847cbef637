package analytics.log.core.net;

import analytics.log.core.task.AppContext;

/**
 * Stand-in for the AppLog SDK's URL table: the packs go to the address the context was set up with.
 */
public class UrlProvider {
    public static String[] getUrls(AppContext appContext, String header, boolean encrypted) {
        return new String[]{appContext.appConfig.sendUrl};
    }
}
