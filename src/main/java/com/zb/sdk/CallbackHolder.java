package com.zb.sdk;

/**
 * The show listener of the current guess-music page; cleared when its host page is destroyed.
 */
public class CallbackHolder {

    public static ShowListener listener;

    public static ShowListener getListener() {
        return listener;
    }

    public static void clearListener() {
        listener = null;
    }
}
