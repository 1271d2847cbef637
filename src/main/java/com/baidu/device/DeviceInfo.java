/*
 * Builds and parses a device record made of an id, a version and a short payload. The encrypted
 * input is decrypted to JSON, and parseJson reads the two named fields plus one extra field.
 * normalizePayload then rewrites the payload based on the stored length. A payload of 14 or more
 * characters is not kept: only its length is recorded.
 */
package com.baidu.device;

import android.text.TextUtils;

import com.baidu.device.encoding.Codec;
import com.baidu.device.logging.ErrorLogger;
import com.baidu.device.security.crypto.CipherHelper;
import com.baidu.device.security.crypto.KeyProvider;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfo {
    /**
     * Returns null for empty input and an empty string when any step throws.
     */
    public static String decrypt(String dataStr) {
        if (isEmpty(dataStr)) {
            return null;
        }

        try {
            byte[] keyBytes = KeyProvider.getKey();
            byte[] decodedData = Codec.decode(dataStr.getBytes());

            // The same key bytes serve as key and IV
            byte[] decrypted = CipherHelper.decrypt(keyBytes, keyBytes, decodedData);

            return new String(decrypted);
        } catch (Exception e) {
            ErrorLogger.log(e);
            return "";
        }
    }

    public static DeviceInfo parseJson(String jsonStr) {
        if (TextUtils.isEmpty(jsonStr)) {
            return null;
        }

        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            Iterator<String> keys = jsonObject.keys();
            // payload stays "0" when the object has no field beyond the two known ones.
            String defaultPayload = "0";
            String payload = "0";

            // Any key other than the two known ones carries the payload
            while (keys.hasNext()) {
                String keyName = keys.next();

                if (!decodeField("ZGV2aWNlaWQ=").equals(keyName) &&
                        !decodeField("dmVy").equals(keyName)) {
                    // If there are several extra fields, the value from whichever key the iterator
                    // yields last wins.
                    payload = jsonObject.optString(keyName, "0");
                }
            }

            // getString and getInt throw JSONException when a field is missing or of the wrong
            // type; the exception is caught below and the method returns null.
            String id = jsonObject.getString(decodeField("ZGV2aWNlaWQ="));
            int version = jsonObject.getInt(decodeField("dmVy"));
            int payloadLen = TextUtils.isEmpty(payload) ? 0 : payload.length();

            if (!TextUtils.isEmpty(id)) {
                DeviceInfo deviceInfo = new DeviceInfo();
                deviceInfo.id = id;
                deviceInfo.version = version;
                deviceInfo.length = payloadLen;

                if (payloadLen < 14) {
                    deviceInfo.payload = !TextUtils.isEmpty(payload) ? payload : defaultPayload;
                }

                deviceInfo.normalizePayload();
                return deviceInfo;
            }
        } catch (JSONException e) {
            ErrorLogger.log(e);
        }

        return null;
    }

    public static boolean isLongLength(int payloadLength) {
        return payloadLength >= 14;
    }

    public static boolean isEmpty(String value) {
        return TextUtils.isEmpty(value);
    }

    /**
     * Decodes through Codec and builds the String with the platform default charset.
     */
    public static String decodeField(String encoded) {
        return new String(Codec.decode(encoded.getBytes()));
    }

    public int version = 2;
    public String id;
    public String payload;
    public int length = 0;

    /**
     * Unlike parseJson, this skips normalizePayload, so version stays 2 and a payload of 14 or
     * more characters stays null.
     */
    public static DeviceInfo create(String deviceId, String payload) {
        if (!TextUtils.isEmpty(deviceId)) {
            DeviceInfo deviceInfo = new DeviceInfo();
            deviceInfo.id = deviceId;
            int payloadLen = TextUtils.isEmpty(payload) ? 0 : payload.length();
            deviceInfo.length = payloadLen;

            if (payloadLen < 14) {
                deviceInfo.payload = TextUtils.isEmpty(payload) ? "0" : payload;
            }

            return deviceInfo;
        } else {
            return null;
        }
    }

    public boolean hasPayload() {
        boolean empty = isEmpty(this.payload);
        return empty;
    }

    public boolean hasLongPayload() {
        return isLongLength(this.length);
    }

    /**
     * At a length of 14 or more the payload becomes "O" and true is returned. Otherwise it becomes
     * "0" with true only when hasPayload() reports true; if not, it is left as is and false is
     * returned. For example, a parsed "abc" stays "abc".
     */
    public boolean normalizePayload() {
        String payload;

        if (this.hasLongPayload()) {
            payload = "O";
        } else {
            boolean b = this.hasPayload();

            if (!b) {
                return false;
            }

            payload = "0";
        }

        this.payload = payload;

        return true;
    }

    /**
     * parseJson returns null both for the null that decrypt gives on empty input and for the empty
     * string it gives on failure.
     */
    public static DeviceInfo parseEncrypted(String encrypted) {
        String json = decrypt(encrypted);
        return parseJson(json);
    }
}
