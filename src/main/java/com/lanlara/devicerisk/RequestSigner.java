/*
 * Turns a request's parameters into the signed, encrypted map sent to the server.
 * buildSignedParams merges the base parameters from RequestParams with the stored token, a
 * timestamp and the JSON of the caller's params, signs that merged map through signToHex, and
 * AES-encrypts the base params and the body with SECRET_KEY. The method is synchronized, so
 * concurrent requests are built one at a time.
 */
package com.lanlara.devicerisk;

import android.text.TextUtils;

import androidx.loader.core.GoogleUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class RequestSigner {
    public static final String SECRET_KEY = StringDecryptor.decrypt("", "");

    public static String getSecretKey() {
        return SECRET_KEY;
    }

    /**
     * 返回需要发出的签名字符串
     */
    public static String signToHex(HashMap<String, Object> object) {
        byte[] b = GoogleUtils.getAppSign(object);
        StringBuffer intToHexString = new StringBuffer();
        for (int i = 0; i < b.length; i++) {
            // Bytes below 0x10 give one hex digit (0x0A gives "a"), so a prefix from
            // StringDecryptor is appended before them.
            if (Integer.toHexString(0xFF & b[i]).length() == 1) {
                intToHexString.append(StringDecryptor.decrypt("", ""));
                intToHexString.append(Integer.toHexString(0xFF & b[i]));
            } else {
                intToHexString.append(Integer.toHexString(0xFF & b[i]));
            }
        }
        return intToHexString.toString();
    }

    public synchronized static Map<String, Object> buildSignedParams(Map<String, Object> map) {
        long start = System.currentTimeMillis();

        LogUtils.logDebug(StringDecryptor.decrypt("", "") + start);
        if (map != null) {
            LogUtils.logJson(StringDecryptor.decrypt("", ""), new JSONObject(map).toString());
        }
        Map<String, Object> encryptParams = new HashMap<>();
        try {
            long timestamp = System.currentTimeMillis();
            HashMap<String, Object> baseMap = RequestParams.toMap();
            // A copy, so the signing-only entries never reach baseMap, which is encrypted
            // separately below.
            HashMap<String, Object> signMap = new HashMap<String, Object>(baseMap);
            if (!TextUtils.isEmpty(SdkUtils.getStoredToken())) {
                signMap.put(StringDecryptor.decrypt("", ""), SdkUtils.getStoredToken());
            } else {
                signMap.put(StringDecryptor.decrypt("", ""), "");
            }
            signMap.put(StringDecryptor.decrypt("", ""), "");
            signMap.put(StringDecryptor.decrypt("", ""), String.valueOf(timestamp));

            // A null or empty map puts an empty value here and also leaves encryptedBody empty
            // below.
            if (map == null || map.isEmpty()) {
                signMap.put(StringDecryptor.decrypt("", ""), "");
            } else {
                signMap.put(StringDecryptor.decrypt("", ""), JsonUtils.toJson(map));
            }
            // Signed over the plain merged map, before anything is encrypted.
            String signature = RequestSigner.signToHex(signMap);
            String encryptedBaseParams = AesCipher.encrypt(new JSONObject(baseMap).toString(), RequestSigner.getSecretKey());
            String encryptedBody = "";
            if (map != null && !map.isEmpty()) {
                encryptedBody = AesCipher.encrypt(new JSONObject(map).toString(), RequestSigner.getSecretKey());
            }
            encryptParams.put(StringDecryptor.decrypt("", ""), encryptedBaseParams);
            // The same timestamp is sent as a long here and signed as a string in signMap.
            encryptParams.put(StringDecryptor.decrypt("", ""), timestamp);
            encryptParams.put(StringDecryptor.decrypt("", ""), signature);
            encryptParams.put(StringDecryptor.decrypt("", ""), encryptedBody);
        } catch (Throwable throwable) {
            // Any failure is only logged, so callers may get an empty or partly filled map.
            LogUtils.logInfo(StringDecryptor.decrypt("", "") + throwable);
        }
        LogUtils.logDebug(StringDecryptor.decrypt("", "") + (System.currentTimeMillis() - start));
        return encryptParams;
    }
}
