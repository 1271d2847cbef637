package ad.util;

/**
 * Stand-in for the FireFly SDK's string helper.
 */
public class StringUtils {
    public static boolean isEqual(String first, String second) {
        return first == null ? second == null : first.equals(second);
    }
}
