/*
 * Immutable pairing of a string key with an enabled flag.
 */
package com.zb.sdk;

public final class KeyFlag {

    public final boolean enabled;
    public final String key;

    public KeyFlag(String key, boolean enabled) {
        this.key = key;
        this.enabled = enabled;
    }
}
