package com.baidu.device;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import com.baidu.device.env.AppContextSource;
import java.security.MessageDigest;
import java.util.UUID;

/**
 * Gives the device identity: the one kept in this app's preferences, a new one made and kept, or
 * one read from the local store.
 */
public class AppInfoProvider {
    public static volatile String apiKey;
    public final Context context;
    public final AppContextSource contextSource;
    public final AppInfoStore store;

    public static class ProviderResult {
        public final String id;

        public ProviderResult(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }

    public AppInfoProvider(Context context, AppContextSource contextSource, AppInfoStore store) {
        this.context = context;
        this.contextSource = contextSource;
        this.store = store;
    }

    public static void setInfo(String key) {
        apiKey = key;
    }

    private SharedPreferences prefs() {
        return contextSource.getContext().getSharedPreferences(store.prefsName, Context.MODE_PRIVATE);
    }

    /**
     * The identity kept in this app's preferences, or null.
     */
    public ProviderResult query() {
        String id = prefs().getString(store.idKey, null);
        return id != null ? new ProviderResult(id) : null;
    }

    /**
     * Makes a new identity (the MD5 of the Android id and a random UUID, in hex) and keeps it.
     */
    public ProviderResult create(String key) {
        String androidId = Settings.Secure.getString(contextSource.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        String seed = androidId + UUID.randomUUID();
        StringBuilder id = new StringBuilder();
        try {
            for (byte b : MessageDigest.getInstance("MD5").digest(seed.getBytes())) {
                id.append(String.format("%02X", b & 0xff));
            }
        } catch (Exception e) {
            return null;
        }
        prefs().edit().putString(store.idKey, id.toString()).apply();
        return new ProviderResult(id.toString());
    }

    public ProviderResult fromDeviceInfo(DeviceInfo deviceInfo) {
        return new ProviderResult(deviceInfo.id);
    }
}
