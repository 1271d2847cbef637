package com.baidu.device.encoding;

import android.util.Base64;

/**
 * Stand-in for the device SDK's codec: Base64.
 */
public class Codec {
    public static byte[] decode(byte[] data) {
        return Base64.decode(data, Base64.DEFAULT);
    }
}
