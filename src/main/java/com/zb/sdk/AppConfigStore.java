/*
 * Keeps process-wide user and device settings in static fields. Most setters also write the new
 * value through KeyValueStore, and the matching getters reload from it when the cached value is
 * empty, so reads work after a restart without calling init, which does nothing. Nickname and
 * region code live only in memory. A stored epoch-second timestamp feeds getElapsedSeconds, and
 * isExpired uses that to decide whether twelve hours have passed.
 */
package com.zb.sdk;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONObject;

public class AppConfigStore {

    public static String regionCode;

    public static String uuid;

    public static String oaid;

    public static String balance;

    public static String appId;

    public static String nickname;

    public static String channel;

    public static String lastSyncTime;

    public static String deviceId;

    public static String userToken;
    public static int userLevel;

    /**
     * Captured once, when the class is first used; every read and write below goes through this
     * context, not the current SdkCore one.
     */
    public static Context appContext = SdkCore.getContext();

    public static void init() {

    }

    public static void setUserLevel(int userLevel) {
        AppConfigStore.userLevel = userLevel;
        KeyValueStore.putValue(appContext, "", "" + userLevel);
    }

    /**
     * Reloads from storage only while the cached level is zero or negative. A parse failure is
     * swallowed and the cached value is kept. Any negative result is then clamped to -1, so
     * callers only ever see -1, 0 or a positive level; for example, a stored "-7" is returned as
     * -1.
     */
    public static int getUserLevel() {

        try {
            if (userLevel <= 0) {
                String tmp = KeyValueStore.getValue(appContext, "", "");
                if (!StringUtils2.isEmpty(tmp)) {
                    userLevel = Integer.parseInt(tmp);
                }
            }
        } catch (Exception ignored) {

        }

        if (userLevel < 0) {
            userLevel = -1;
        }
        return userLevel;
    }


    /**
     * The concatenation with "" turns a null uuid into the text "null" in storage, while the field
     * itself stays null.
     */
    public static void setUuid(String v) {
        AppConfigStore.uuid = v;
        KeyValueStore.putValue(appContext, "", "" + uuid);
    }

    public static void setOaid(String v) {
        oaid = v;
        KeyValueStore.putValue(appContext, "", oaid);
    }

    public static void setNickname(String v) {
        nickname = v;
    }

    public static String getNickname() {
        return nickname;
    }

    public static void setDeviceId(String v) {
        deviceId = v;
        KeyValueStore.putValue(appContext, "", deviceId);
    }

    /**
     * Persists the current time in seconds rather than v, so the stored value records when the
     * sync happened. An empty or null v clears it.
     */
    public static void setLastSyncTime(String v) {
        try {
            lastSyncTime = v;
            if (!StringUtils2.isEmpty(v)) {
                String v1 = String.valueOf(System.currentTimeMillis() / 1000);
                KeyValueStore.putValue(appContext, "", v1);
            } else {
                KeyValueStore.putValue(appContext, "", "");
            }
        } catch (Exception ignored) {

        }

    }

    public static String getLastSyncTime() {
        return lastSyncTime;
    }

    public static void setRegionCode(String v) {
        regionCode = v;
    }


    public static void setUserToken(String v) {
        userToken = v;
        KeyValueStore.putValue(appContext, "", v);
    }


    /**
     * Lazy reload: an empty cached value is replaced by whatever storage holds, which may itself
     * be empty.
     */
    public static String getUuid() {
        if (StringUtils2.isEmpty(uuid)) {
            uuid = KeyValueStore.getValue(appContext, "", "");
        }

        return uuid;
    }


    public static JSONObject getDeviceInfoJson() {

        Context context = SdkCore.getContext();

        JSONObject json = SdkGlobals.buildReportJson(context);

        return json;
    }


    public static String getOaid() {
        if (StringUtils2.isEmpty(oaid)) {
            oaid = KeyValueStore.getValue(appContext, "", "");
        }
        return oaid;
    }

    public static void setBalance(String v) {
        balance = v;
        KeyValueStore.putValue(appContext, "", "" + v);
    }

    /**
     * Reloads when the cached balance is empty or parses to zero or less, for example "0.00". A
     * stored empty value leaves the cached one unchanged.
     */
    public static String getBalance() {

        if (StringUtils2.isEmpty(balance) || Double.parseDouble(balance) <= 0) {

            String v = KeyValueStore.getValue(appContext, "", "");
            if (!StringUtils2.isEmpty(v)) {
                balance = v;
            }
        }

        return balance;
    }

    public static void setAppId(String v) {
        appId = v;
        KeyValueStore.putValue(appContext, "", v);
    }

    public static String getAppId() {

        if (StringUtils2.isEmpty(appId)) {
            appId = KeyValueStore.getValue(appContext, "", "");
        }
        return appId;
    }

    public static String getUserToken() {
        if (StringUtils2.isEmpty(userToken)) {
            userToken = KeyValueStore.getValue(appContext, "", "");
        }

        return userToken;
    }


    public static void setChannel(String v) {
        channel = v;
        KeyValueStore.putValue(appContext, "", v);
    }

    /**
     * Tries, in order, the cached id, storage, then ExternalIdStorage. Any id shorter than five
     * characters is discarded, so "1234" becomes "". The id is returned only when the value from
     * CryptoUtil3.decrypt passes the comparison below; otherwise the result is "".
     */
    public static String getDeviceId() {

        if (StringUtils2.isEmpty(deviceId))

            deviceId = KeyValueStore.getValue(appContext, "", "");

        if (StringUtils2.isEmpty(deviceId)) {
            deviceId = ExternalIdStorage.readId(SdkCore.getContext());
        }

        if (!StringUtils2.isEmpty(deviceId)) {
            if (deviceId.length() < 5) {
                deviceId = "";
            }
        }

        String hmi = CryptoUtil3.decrypt("");

        if (!hmi.equals("") && !hmi.equals("")) {
            return deviceId;
        }

        return "";
    }


    /**
     * Returns the seconds since the stored timestamp. A missing or unparsable value gives 0, and a
     * timestamp in the future is clamped to 0 by Math.max.
     */
    public static long getElapsedSeconds() {
        try {
            String v = KeyValueStore.getValue(appContext, "", "");
            if (TextUtils.isEmpty(v)) {
                return 0L;
            }
            long curSecond = System.currentTimeMillis() / 1000L;
            long cacheSecond = Long.parseLong(v);

            long elapsed = Math.max(0L, curSecond - cacheSecond);
            return elapsed;
        } catch (Exception e) {

            return 0L;
        }
    }


    public static String getRegionCode() {
        return regionCode;
    }

    public static boolean isExpired() {

        long elapsedSecond = getElapsedSeconds();

        // Zero elapsed, which includes a missing timestamp, counts as not expired.
        if (elapsedSecond <= 0) {
            return false;
        }

        // The limit is 43200 seconds (12 hours); 43201 elapsed seconds returns true.
        boolean bExpired = elapsedSecond > 3600 * 12;
        return bExpired;

    }

}
