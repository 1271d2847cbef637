/*
 * Holds two process-wide static values, an int state and a boolean enabled flag, with plain
 * accessors and no synchronisation; they start at the Java defaults 0 and false.
 */
package com.zb.sdk;

public class Settings2 {


    public static int state;
    public static boolean enabled;

    public static void setEnabled(boolean isEnabled) {
        enabled = isEnabled;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static int getState() {
        return state;
    }

    public static void setState(int theState) {
        state = theState;
    }


}
