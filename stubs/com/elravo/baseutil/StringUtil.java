package com.elravo.baseutil;

/**
 * Stand-in for the Noah SDK's string helper.
 */
public class StringUtil {
    public static boolean isNotEmpty(String value) {
        return value != null && !value.isEmpty();
    }
}
