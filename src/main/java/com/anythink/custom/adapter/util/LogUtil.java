/*
 * Logging helpers whose d, dd, e and i methods accept an adapter label and a message but have
 * empty bodies, so calls produce no output; TAG is built once from StringCodec.
 */
package com.anythink.custom.adapter.util;

import com.hz.ydun.taku.adapter.StringCodec;

public class LogUtil {

    private static final boolean isDebug = false;

    public static final String TAG = StringCodec.decode(new byte[]{},
            new byte[]{});

    public static void d(String adapterInfo, String content) {
    }

    public static void dd(String adapterInfo, String content) {
    }

    public static void e(String adapterInfo, String content) {
    }

    public static void i(String adapterInfo, String content) {
    }
}
