package com.zb.sdk.plugin;

import android.content.Context;

import java.util.HashMap;

// Class and method names are bound by the native library and must not change.
public class t {

    static {
        System.loadLibrary("crypto");
        System.loadLibrary("zbsdk");
    }

    public static native byte[] d(byte[] data);

    public static native byte[] e(byte[] data);

    public static native byte[] g(HashMap<String, Object> data);

    public static native boolean i(Context context, boolean flag);
}
