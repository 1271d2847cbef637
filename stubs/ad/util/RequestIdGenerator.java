package ad.util;

import java.util.UUID;

/**
 * Stand-in for the FireFly SDK's request ids: a random UUID without dashes.
 */
public class RequestIdGenerator {
    public static String generate() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
