package com.elravo.baseutil;

/**
 * Stand-in for the Noah SDK's string helper.
 */
public class StringUtil {
    public static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    public static boolean isNotEmpty(String value) {
        return !isEmpty(value);
    }
}
