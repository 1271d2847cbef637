package com.zb.sdk;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaDrm;
import android.provider.Settings;

import java.security.MessageDigest;
import java.util.UUID;

/**
 * The device ids other than OAID: Android id, IMEI (not readable by apps since Android 10, so
 * empty), the Widevine DRM id and a stored random GUID.
 */
public class DeviceIdUtil {

    public static final UUID WIDEVINE = new UUID(-0x121074568629b532L, -0x5c37d8232ae2de13L);

    public static Application application;
    public static boolean forceRequest;

    public static void register(Application app, boolean force) {
        application = app;
        forceRequest = force;
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        try {
            String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            return id == null ? "" : id;
        } catch (Throwable t) {
            return "";
        }
    }

    public static String getImei(Context context) {
        return "";
    }

    /** Hex SHA-256 of the device's Widevine id, or "" where there is no Widevine. */
    public static String getWidevineId() {
        MediaDrm drm = null;
        try {
            drm = new MediaDrm(WIDEVINE);
            byte[] id = drm.getPropertyByteArray(MediaDrm.PROPERTY_DEVICE_UNIQUE_ID);
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(id);
            StringBuilder hex = new StringBuilder();
            for (byte b : hash) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Throwable t) {
            return "";
        } finally {
            if (drm != null) {
                try {
                    drm.close();
                } catch (Throwable ignored) {
                }
            }
        }
    }

    /** A random id made once and kept for the app's install. */
    public static String getGuid(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("zb_device", Context.MODE_PRIVATE);
        String guid = prefs.getString("guid", null);
        if (StringUtils2.isEmpty(guid)) {
            guid = UUID.randomUUID().toString();
            prefs.edit().putString("guid", guid).apply();
        }
        return guid;
    }
}
