package com.elravo.baseutil;

import java.util.TimeZone;

/**
 * Stand-in for the Noah SDK's time helper: the device's time zone id.
 */
public final class TimeUtil {
    private TimeUtil() {
    }

    public static String getTimeZone() {
        return TimeZone.getDefault().getID();
    }
}
