package com.zb.sdk.plugin;

import android.content.Context;

import java.util.HashMap;

/**
 * Java side of the SDK's native library (t): request-map serialisation for signing and the
 * cipher of request and response payloads. Without the library the calls throw, and the callers'
 * error paths take over.
 */
public class NativeBridge {

    public static boolean init(Context context, boolean flag) {
        try {
            return t.i(context, flag);
        } catch (Throwable e) {
            return false;
        }
    }

    public static byte[] serialize(HashMap<String, Object> map) {
        return t.g(map);
    }

    public static byte[] encrypt(byte[] data) {
        return t.e(data);
    }

    public static byte[] decrypt(byte[] data) {
        return t.d(data);
    }
}
