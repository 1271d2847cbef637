package mobi.oneway.export.n;

import java.util.Collection;

/**
 * Stand-in for the OneWay SDK's collection helper.
 */
public class e {
    public static boolean a(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
