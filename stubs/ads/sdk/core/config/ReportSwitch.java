package ads.sdk.core.config;

/**
 * Stand-in for the FireFly SDK's switch of its error reports (on unless the server turns it off).
 */
public class ReportSwitch {
    public static volatile boolean enabled = true;

    public static boolean isEnabled() {
        return enabled;
    }
}
