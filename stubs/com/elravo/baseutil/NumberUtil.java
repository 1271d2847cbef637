package com.elravo.baseutil;

/**
 * Stand-in for the Noah SDK's number helper: a text as a double, the default when it is none.
 */
public final class NumberUtil {
    private NumberUtil() {
    }

    public static double parseDouble(String text, double defaultValue) {
        try {
            return Double.parseDouble(text.trim());
        } catch (RuntimeException e) {
            return defaultValue;
        }
    }
}
