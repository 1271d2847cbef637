package mobi.oneway.export.n;

import java.util.UUID;

/**
 * Stand-in for the OneWay SDK's random token.
 */
public class g {
    public static String a() {
        return UUID.randomUUID().toString();
    }
}
