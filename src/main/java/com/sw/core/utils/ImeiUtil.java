/*
 * Reads the device's IMEI and MEID values through TelephonyManager, returning nothing unless
 * READ_PHONE_STATE has been granted. getImeiMap picks the source by API level: below 28 it asks
 * for each slot through reflection, and from 28 on it uses getAllImeis. getImei1 and getImei2 read
 * a single key from that map. getImei tries the legacy single device id first and then falls back
 * to the map's slots. getImeiMapFromSystemProps reads radio system properties and falls back to
 * getDeviceId(slot).
 */
package com.sw.core.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class ImeiUtil {

    /**
     * Looks up getImei(int) by reflection, so any failure, including the method being absent,
     * yields null instead of an exception.
     */
    public static String getImeiBySlot(int slotId, Context context) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }

        TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            Method m =  TelephonyManager.class.getMethod("getImei", int.class);
            m.setAccessible(true);
            return (String)m.invoke(telephonyManager, slotId);
        } catch (Throwable t) {
            return null;
        }
    }

    /**
     * Returns an empty map when permission is missing. Below API 28 both keys are always present
     * but may hold null values. From 28 on, keys exist only for non-null ids, and a "meid" key may
     * be added.
     */
    public static Map<String,String> getImeiMap(Context context) {
        Map map = new HashMap<>();
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return map;
        }
        if(Build.VERSION.SDK_INT < 28) {
            String imei1 = getImeiBySlot(0, context);
            String imei2 = getImeiBySlot(1, context);
            map.put("imei1", imei1);
            map.put("imei2", imei2);
        } else {
            map = ImeiUtil.getAllImeis(context);
        }
        return map;
    }

    /**
     * Returns "" only when the key is absent; below API 28 the key is present and may map to null,
     * so null can also come back.
     */
    public static String getImei1(Context context) {
        Map<String, String> map = getImeiMap(context);
        if (map.containsKey("imei1")) {
            return map.get("imei1");
        }
        return "";
    }

    public static String getImei2(Context context) {
        Map<String, String> map = getImeiMap(context);
        if (map.containsKey("imei2")) {
            return map.get("imei2");
        }
        return "";
    }

    /**
     * Null here means permission is missing, while "" means no id was found. The order is legacy
     * device id, then slot 1, then slot 2.
     */
    public static String getImei(Context context) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        String imeiStr = getDeviceId(context);
        if (!TextUtils.isEmpty(imeiStr)) {
            return  imeiStr;
        }
        Map<String, String> map = getImeiMap(context);
        if (map.containsKey("imei1")) {
            String imei = map.get("imei1");
            if (!TextUtils.isEmpty(imei)) {
                return imei;
            }
        }
        if (map.containsKey("imei2")) {
            String imei = map.get("imei2");
            if (!TextUtils.isEmpty(imei)) {
                return imei;
            }
        }
        return "";
    }

    /**
     * Parses ril.gsm.imei as a comma-separated list: "A,B" gives imei1 A and imei2 B, while "A"
     * gives imei1 A and takes imei2 from getDeviceId(1). "meid" is always put, and any exception
     * returns null.
     */
    @SuppressLint("MissingPermission")
    @TargetApi(Build.VERSION_CODES.M)
    public static Map getImeiMapFromSystemProps(Context context) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        Map map = new HashMap();
        final TelephonyManager mTelephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method getMethod = clazz.getMethod("get", new Class[] {String.class, String.class});
            String imeival = (String) getMethod.invoke(null, new Object[] {"ril.gsm.imei", ""});
            String meid = (String) getMethod.invoke(null, new Object[] {"ril.cdma.meid", ""});
            map.put("meid", meid);
            if (!TextUtils.isEmpty(imeival)) {
                String[] valArray = imeival.split(",");
                // split never returns null, but it drops trailing empty strings, so an input of
                // "," gives a length-0 array and takes the getDeviceId fallback.
                if (valArray != null && valArray.length > 0) {
                    map.put("imei1", valArray[0]);
                    if (valArray.length > 1) {
                        map.put("imei2", valArray[1]);
                    } else {
                        map.put("imei2", mTelephony.getDeviceId(1));
                    }
                } else {
                    map.put("imei1", mTelephony.getDeviceId(0));
                    map.put("imei2", mTelephony.getDeviceId(1));
                }
            } else {
                map.put("imei1", mTelephony.getDeviceId(0));
                map.put("imei2", mTelephony.getDeviceId(1));
            }
            return map;
        } catch (Throwable t) {
            return null;
        }
    }


    /**
     * Returns null when permission is missing, when no telephony service exists, or when the call
     * throws.
     */
    @SuppressLint("MissingPermission")
    public static String getDeviceId(Context context) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        try {
            // Get the TelephonyManager service
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

            if (telephonyManager != null) {
                return telephonyManager.getDeviceId();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取所有的IMEI号和MEID码，要求系统版本号：Android 9.0
     */
    @SuppressLint("MissingPermission")
    public static Map<String, String> getAllImeis(Context context) {
        // Unlike getImeiMap, this returns null on a missing permission; getImeiMap checks the
        // permission first before calling it.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        Map<String, String> imeis = new HashMap<>();
        try {
            TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager != null) {
                String imei = telephonyManager.getImei(0);
                if (imei != null) {
                    imeis.put("imei1", imei);
                }
                imei = telephonyManager.getImei(1);
                if (imei != null) {
                    imeis.put("imei2", imei);
                }
                // Only slot 0 is asked for a MEID.
                String meid = telephonyManager.getMeid(0);
                if (meid != null) {
                    imeis.put("meid", meid);
                }
            }
        } catch (Throwable t) {
            // Unavailable on this device or not permitted; return what was collected
        }
        return imeis;
    }
}
