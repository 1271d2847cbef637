package com.zb.oaid;

import android.content.Context;

import com.zb.sdk.DeviceIds;

/**
 * The device's OAID for the app (DeviceIds reads it from the vendor's id service).
 */
public class ZbDevice {

    public static String getOaid(Context context) {
        return DeviceIds.loadOaid(context);
    }
}
