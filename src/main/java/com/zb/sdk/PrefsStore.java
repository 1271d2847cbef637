/*
 * String key-value store over a private SharedPreferences file whose name is fixed at
 * construction. Non-empty values are encrypted with CryptoUtil2 under the key from SdkCore before
 * they are written, and decrypted on read. Each put or get opens the preferences lazily from the
 * context it is given. Every failure is swallowed: put does nothing and get returns the caller's
 * default.
 */
package com.zb.sdk;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsStore {
    public String prefName;
    public SharedPreferences preferences;

    public PrefsStore(String prefsName) {
        prefName = prefsName;
    }

    public void initPreferences(Context context) {
        try {
            // The handle is opened once and reused on later calls, whatever context they pass. A
            // null context leaves it null, so callers fall back.
            if (preferences == null && context != null) {
                preferences = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
            }
        } catch (Throwable ignore) {}
    }

    public void putValue(Context context, String key, String value) {
        try {
            initPreferences(context);
            if (preferences == null || StringUtils2.isEmpty(key)) {
                return;
            }
            // Empty values are written as they are, without encryption, which lets getValue return
            // them without decrypting.
            if (StringUtils2.isEmpty(value)) {
                preferences.edit().putString(key, value).apply();
            } else {
                preferences.edit().putString(key, encrypt(value)).apply();
            }
        } catch (Throwable ignore) {}
    }

    public String getValue(Context context, String key, String defVal) {
        try {
            initPreferences(context);
            if (preferences == null || StringUtils2.isEmpty(key)) {
                return defVal;
            }
            String val = preferences.getString(key, null);
            if (StringUtils2.isEmpty(val)) {
                // Empty values are stored unencrypted; a missing key yields the default.
                return val == null ? defVal : val;
            }
            // An empty decrypted result is replaced by the default, and a throw from decrypt is
            // caught below and also yields the default.
            val = decrypt(val);
            if (StringUtils2.isEmpty(val)) {
                return defVal;
            } else {
                return val;
            }
        } catch (Throwable ignore) {}

        return defVal;
    }

    public final String encrypt(Object obj) {
        // String.valueOf turns a null argument into the text null before it is encrypted.
        return CryptoUtil2.encrypt(SdkCore.getCipherKey(), String.valueOf(obj));
    }

    public final String decrypt(Object obj) {
        return CryptoUtil2.decrypt(SdkCore.getCipherKey(), String.valueOf(obj));
    }

}
