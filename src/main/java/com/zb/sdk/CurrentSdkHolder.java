package com.zb.sdk;

/**
 * The unlock choice of the drama page that is open now: the detail page sets it, and the unlock
 * panel answers the user's accept or reject through it.
 */
public class CurrentSdkHolder {

    public static volatile AdCallback current;

    public static void setCurrent(AdCallback callback) {
        current = callback;
    }

    public static AdCallback getCurrent() {
        return current;
    }
}
