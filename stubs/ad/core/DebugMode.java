package ad.core;

/**
 * Stand-in for the FireFly SDK's debug switch.
 */
public class DebugMode {
    public static volatile boolean enabled;

    public static boolean isEnabled() {
        return enabled;
    }
}
