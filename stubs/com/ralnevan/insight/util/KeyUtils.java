package com.ralnevan.insight.util;

/**
 * Stand-in for the crash SDK's limiter key of a name.
 */
public class KeyUtils {
    public static String toKey(String name) {
        return "limit_" + name;
    }
}
