package ad.util;

/**
 * Stand-in for the FireFly SDK's server addresses: the path under the ad server's address, which
 * the app (or a test) sets; the SDK's own address is not in the tree.
 */
public class UrlBuilder {
    public static volatile String serverUrl = "";

    public static String build(String path) {
        return serverUrl + path;
    }
}
