package com.zb.sdk;

/**
 * A count shared by the reward dialogs; while above zero, closing a dialog also leaves the page.
 */
public class SharedIntState {

    public static volatile int value;

    public static int getValue() {
        return value;
    }
}
