package com.sw.swzs;

/**
 * The app's hidden-string decoder, under every name its callers use. It decodes nothing: each call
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

    public static String decode(String data) {
        return data;
    }

    public static String get(String data, String key) {
        return decrypt(data, key);
    }

    public static String unfog(String data, String key) {
        return decrypt(data, key);
    }

    public static String HxMXg6ĀHxMXg6ႉĀ(String data, String key) {
        return decrypt(data, key);
    }

    public static String HxMXg6Ā(String data, String key) {
        return decrypt(data, key);
    }
}
