package com.talnobex;

/**
 * String checks of the SDK shell.
 */
public final class StringUtils2 {
    private StringUtils2() {
    }

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }
}
