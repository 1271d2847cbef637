package com.pelravik.adranfengsdk.biz.utils;

import android.util.Log;

/**
 * Stand-in for the Ranfeng SDK's log.
 */
public class Logger2 {
    public static void debug(String message) {
        Log.d("Ranfeng", message);
    }
}
