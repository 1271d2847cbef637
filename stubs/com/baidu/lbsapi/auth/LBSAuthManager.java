package com.baidu.lbsapi.auth;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;

import java.security.MessageDigest;

/**
 * Stand-in for the Baidu LBS SDK's LBSAuthManager (not served by any registry): only the device id
 * (CUID) that its callers read. The id is the upper-case MD5 hex of the device's ANDROID_ID; "" when
 * there is none.
 */
public class LBSAuthManager {
    private static LBSAuthManager instance;
    private final Context context;

    private LBSAuthManager(Context context) {
        this.context = context;
    }

    public static synchronized LBSAuthManager getInstance(Context context) {
        if (instance == null) {
            instance = new LBSAuthManager(context.getApplicationContext());
        }
        return instance;
    }

    @SuppressLint("HardwareIds")
    public String getCUID() {
        try {
            String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (androidId == null || androidId.isEmpty()) {
                return "";
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(androidId.getBytes("UTF-8"))) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
