package com.ralnevan.insight.data;

import android.content.Context;
import android.provider.Settings;

/**
 * Stand-in for the crash SDK's device id: the Android id.
 */
public class DataUtils {
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
