package sdk.core.internal.config;

/**
 * Stand-in for the FireFly SDK's network state: its code (0 unknown, 1 wifi, 2-5 for 2G-5G) and
 * the local IP address.
 */
public class NetworkStatus {
    public int networkType;
    public String localIpAddress = "";
}
