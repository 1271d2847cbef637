/*
 * Holds one process-wide BackPressListener in a public static field that any caller can set, read
 * or clear with null.
 */
package com.zb.sdk;

public class ConfigHolder {
    public static BackPressListener instance;

    public static BackPressListener getInstance() {
        return instance;
    }

    public static void setInstance(BackPressListener instance) {
        ConfigHolder.instance = instance;
    }
}
