package mobi.oneway.export.a;

/**
 * Stand-in for the OneWay SDK's settings: the publisher id given at init (empty before).
 */
public class b {
    public static String publisherId = "";

    public static String c() {
        return publisherId;
    }
}
