package com.sw.common;

/**
 * com.sw.common's hidden-string decoder, under every name its callers use. It decodes nothing: each call
 * returns the text it is given, as given.
 */
public final class StringFog {

    private StringFog() {
    }

    public static String decrypt(String data, String key) {
        return data;
    }

    public static String decode(String data, String key) {
        return decrypt(data, key);
    }

    public static String HxMXg6ĀHxMXg6ႉĀ(String data, String key) {
        return decrypt(data, key);
    }
}
