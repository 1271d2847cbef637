/*
 * Collects platform and hardware identifiers and turns them into one device id, and keeps the
 * stored id in SPUtils preferences under DEVICE_ID_KEY. generateDeviceId walks a fixed priority
 * list of sources that depends on the API level: OAID, Android ID, serial number, IMEI and MAC
 * address. It records which source won in deviceType and falls back to a random UUID when none
 * gives a value; encryptDeviceId passes that result to EncryptUtils. Several collectors first
 * check SDKCore.useDeviceId and AppUtils.canCollectDeviceInfo and return an empty string when
 * either blocks them. The static fields are process-wide caches shared by every caller; the
 * class-level synchronized blocks cover only the preference and file reads.
 */
package com.sw.core.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.sw.core.SDKCore;
import com.sw.lib.xutil.app.AppUtils;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.listener.OnGetOaidListener;
import com.zb.oaid.ZbDevice;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Method;
import java.net.NetworkInterface;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import sj.mblog.Logx;

public class DeviceIdConfig {
    public static final String TAG = "DeviceConfig";
    public static final String DEVICE_ID_KEY = "DEVICE_ID_KEY";
    public static final String DEVICE_FILE_PATH = "sys/hz/device.dat";
    public static final String ZERO_ANDROID_ID = "0000000000000000";
    public static final String ZERO_UUID = "00000000-0000-0000-0000-000000000000";
    public static final String ZERO_UUID_NO_DASH = "00000000000000000000000000000000";
    public static final String UNKNOWN = "unknown";
    /**
     * An IMEI exactly equal to either entry is treated as no IMEI by getImei.
     */
    public static final List<String> INVALID_IMEIS = Arrays.asList("00000000000000", "000000000000000");
    /**
     * Placeholder MAC addresses, matched as exact lowercase strings, are skipped by every MAC
     * lookup that filters its result.
     */
    public static final List<String> INVALID_MACS = Arrays.asList("00:00:00:00:00:00", "02:00:00:00:00:00");
    /**
     * Memory copy of the preference value; getDeviceId fills it, and saveDeviceId writes it
     * together with preferences.
     */
    public static String cachedDeviceId = "";
    /**
     * Holds only values that passed setFileDeviceId's emptiness and placeholder checks.
     */
    public static String fileDeviceId = "";
    /**
     * OAID cache shared by fetchOaid, the UMConfigure listener, getOaid and setOaid; a non-empty
     * value here skips every later lookup.
     */
    public static String oaid = "";
    /**
     * Source of the last id returned by generateDeviceId; it stays null until generateDeviceId
     * gets past its guards.
     */
    public static DeviceTypeEnum deviceType;

    /**
     * 设备id加密
     * @param context 上下文
     * @return 加密后的设备id
     */
    public static String encryptDeviceId(Context context) {
        // A new id is derived on every call, so when no hardware source answers, the random-UUID
        // fallback gives a different encrypted value each time.
        String deviceId = generateDeviceId(context);
        return EncryptUtils.encrypt(deviceId);
    }

    /**
     * 获取AndroidId
     * @param context 上下文
     * @return androidId
     */
    public static String getAndroidId(Context context) {
        Logx.debug("应用行为","DeviceConfig   getAndroidId：" + HttpUtils.androidId);
        // This guard runs before the cache check, so a cached HttpUtils.androidId is not returned
        // while useDeviceId is off or context is null.
        if (context == null || !SDKCore.useDeviceId) {
            return "";
        }
        // A value already held in HttpUtils.androidId is returned as is; this method reads that
        // field but never writes it.
        if (!TextUtils.isEmpty(HttpUtils.androidId)){
            return HttpUtils.androidId;
        }
        // The consent check comes after the cache, so a cached value is still returned when
        // collection is not currently allowed.
        if (!AppUtils.canCollectDeviceInfo(context)) {
            return "";
        }
        String androidId = "";
        try {
            androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            // The all-zero placeholder is treated the same as a missing id.
            if (TextUtils.equals(ZERO_ANDROID_ID, androidId)) {
                androidId = "";
            }
        } catch (Exception e) {
            // On failure androidId keeps its empty start value, and the empty-id error below is
            // logged.
            Logx.debug(TAG, "getAndroidId: " + androidId);
        }
        if (TextUtils.isEmpty(androidId)) {
            Logx.logError(TAG, "无法获取AndroidId");
        }
        if (ZERO_ANDROID_ID.equals(androidId)) {
            return "";
        }
        return androidId;
    }

    /**
     * 获取设备序列号
     */
    public static String getSerialNumber() {
        Logx.debug("应用行为", "DeviceConfig   getSerialNo");
        String serial = "";
        try {
            // Build.getSerial is found by reflection and invoked as a static method, so the
            // receiver argument is ignored; any failure, such as the method being absent or access
            // being refused, leaves serial empty.
            Class<?> c = Class.forName("android.os.Build");
            Method get = c.getMethod("getSerial");
            serial = (String) get.invoke(c);
        } catch (Throwable e) {
        }
        // The platform's "unknown" placeholder is turned into an empty string.
        if (TextUtils.equals(UNKNOWN, serial)) {
            serial = "";
        }
        Logx.debug(TAG, "serial: " + serial);
        if (UNKNOWN.equals(serial)) {
            return "";
        }
        return serial;
    }

    /**
     * 获取设备id
     * @return deviceId
     */
    public static String getDeviceId() {
        synchronized (DeviceIdConfig.class) {
            // The cache is filled from preferences only while it is empty; when preferences hold
            // nothing, "" is returned and the next call reads preferences again.
            if (TextUtils.isEmpty(cachedDeviceId)) {
                String representId = SPUtils.getInstance().getString(DEVICE_ID_KEY);
                cachedDeviceId = representId;
                if (TextUtils.isEmpty(representId)) {
                    return "";
                }
            }
            return cachedDeviceId;
        }
    }

    /**
     * 存储设备id
     * @param deviceId 设备id
     */
    public static void saveDeviceId(String deviceId) {
        // The memory cache is written first, so getDeviceId returns the new value at once without
        // reading preferences.
        cachedDeviceId = deviceId;
        SPUtils.getInstance().put(DEVICE_ID_KEY, deviceId);
    }

    /**
     * 获取存储的设备id
     * @param context 上下文
     * @return 设备id
     */
    public static String getStoredDeviceId(Context context) {
        String deviceId;
        synchronized (DeviceIdConfig.class) {
            // Reads preferences directly and skips cachedDeviceId, returning whatever is stored,
            // empty included.
            deviceId = SPUtils.getInstance().getString(DEVICE_ID_KEY);
            if (TextUtils.isEmpty(deviceId)) {
                return deviceId;
            }
        }
        return deviceId;
    }

    /**
     * 读取设备id文件
     * @return 设备id
     */
    public static String readDeviceIdFile() {
        synchronized (DeviceIdConfig.class) {
            // The path is relative to the external storage root; readFileContent returns null when
            // storage access is not granted or the read fails.
            return readFileContent(DEVICE_FILE_PATH);
        }
    }

    /**
     * 设置文件中的deviceId
     * @param deviceId 设备id
     */
    public static void setFileDeviceId(String deviceId) {
        // Empty and placeholder values are ignored, so an earlier valid fileDeviceId survives the
        // call.
        if (TextUtils.isEmpty(deviceId) || isInvalidId(deviceId)) {
            return;
        }
        fileDeviceId = deviceId;
    }

    /**
     * 获取文件中的设备id
     * @return 设备id
     */
    public static String getFileDeviceId() {
        // When device ids are disabled, "" is returned but the stored field is left untouched.
        if (!SDKCore.useDeviceId) {
            return "";
        }
        return fileDeviceId;
    }


    /**
     * 获取oaid接口
     * @return oaid
     */
    public static String fetchOaid() {
        Logx.debug("应用行为", "DeviceConfig   getOaid：" + oaid);
        // A cached OAID is returned before the consent and useDeviceId checks run.
        if (!TextUtils.isEmpty(oaid)) {
            return oaid;
        }
        if (!AppUtils.canCollectDeviceInfo(SDKCore.getContext()) || !SDKCore.useDeviceId){
            return "";
        }
        try {
            // ZbDevice is the first source; its result is cached in the field right away, even
            // before it is checked.
            oaid = ZbDevice.getOaid(SDKCore.getContext());
            Logx.debug("智变","ZB 获取oaid: " + oaid);
            if(TextUtils.isEmpty(oaid)||isInvalidId(oaid)){
                // When ZbDevice gives nothing usable, UMConfigure is asked as a second source; its
                // listener drops empty or placeholder data, stores a valid value through setOaid
                // and copies it to HttpUtils.oaid.
                UMConfigure.getOaid(SDKCore.getContext(), new OnGetOaidListener() {
                    @Override
                    public void onGetOaid(String oaidData) {
                        Logx.debug("youemng oaidData"+oaidData);
                        if (oaidData==null|| oaidData.isEmpty() || isInvalidOaid(oaidData)){
                        }else{
                            setOaid(oaidData);
                            Logx.debug("应用行为", "DeviceConfig   getOaid："+oaidData);
                            HttpUtils.oaid = DeviceIdConfig.getOaid();
                        }
                    }
                });
            }
            // The return value is decided by the oaid field at this point, so a listener result
            // set after this check reaches callers only on a later call, through the cached field.
            // An invalid ZbDevice value is cleared so it is neither returned nor kept.
            if (TextUtils.isEmpty(oaid)||isInvalidId(oaid)) {
                oaid = "";
            }
            Logx.debug("应用行为", "DeviceConfig   getOaid："+oaid);
            return oaid;
        }catch (Throwable t){
            // Any throwable gives "", and the field keeps whatever was assigned before the
            // failure.
            t.printStackTrace();
        }
        return "";
    }

    /**
     * 获取oaid
     * @return 返回oaid
     */
    public static String getOaid() {
        return oaid;
    }

    public static void setOaid(String oaid) {
        DeviceIdConfig.oaid = oaid;
    }

    /**
     * 判断是否为无效的oaid
     * @param oaid oaid
     * @return boolean
     */
    public static boolean isInvalidOaid(String oaid) {
        // Same rule as isInvalidId, so the argument must not be null; the listener checks for null
        // before calling it.
        return isInvalidId(oaid);
    }

    /**
     * 获取Mac地址
     * @param context 上下文
     * @return Mac 地址
     */
    public static String getMacAddress(Context context) {
        String mac = "";
        // A null context, disabled device ids or missing consent all give "" before any lookup
        // runs.
        if (context == null || !SDKCore.useDeviceId) {
            return "";
        }
        if(!AppUtils.canCollectDeviceInfo(context))
        {
            return "";
        }
        try {
            // On every API level the network-interface lookup runs first and the WifiInfo lookup
            // is the fallback; "" comes back when neither finds a usable address.
            if (Build.VERSION.SDK_INT >= 29) {
                mac = getMacByJavaApi();
                if (!TextUtils.isEmpty(mac)) {
                    return mac;
                } else {
                    mac = getMacBySystemInterface(context);
                    if (!TextUtils.isEmpty(mac)) {
                        return mac;
                    }
                }
            } else {
                mac = getMacByJavaApi();
                if (!TextUtils.isEmpty(mac)) {
                    return mac;
                } else {
                    mac = getMacBySystemInterface(context);
                    if (!TextUtils.isEmpty(mac)) {
                        return mac;
                    }
                }
            }
        } catch (Exception e) {
            Logx.logError(TAG, e.getMessage());
        }
        return mac;
    }

    // 主动获取的无法使用 判断
    public static boolean isInvalidId(String id) {
        // The all-zero UUID, with or without dashes, is rejected by exact match before the
        // character test below.
        if (TextUtils.equals(ZERO_UUID, id) || TextUtils.equals(ZERO_UUID_NO_DASH, id)) {
            return true;
        }
        // Rejects ids made only of zeros and dashes. Example: "0000-0000" becomes "000000000" once
        // dashes turn into zeros, then "" once zeros are removed, so true; "ab-01" becomes
        // "ab001", then "ab1", so false. An empty string contains neither character and returns
        // false. id must be non-null, because contains would throw.
        if (id.contains("-")) {
            id = id.replaceAll("-", "0");
        }
        if (id.contains("0")) {
            id = id.replaceAll("0", "");
            if (TextUtils.isEmpty(id)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Like getStoredDeviceId, this reads preferences directly and leaves cachedDeviceId unchanged.
     */
    public static String getDeviceIdFromPrefs() {
        return SPUtils.getInstance().getString(DEVICE_ID_KEY);
    }

    /**
     * 空实现
     */
    public static void reportDeviceId(String deviceIdKey,String deviceId) {
        synchronized (DeviceIdConfig.class) {
        }
    }

    /**
     * Scans the network interfaces and returns the first wlan0 or eth0 entry whose hardware
     * address is present and not a placeholder; any exception ends the scan and gives "".
     */
    public static String getMacByJavaApi() {
        Logx.debug("应用行为", "DeviceConfig   getMacByJavaAPI");
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            while (interfaces.hasMoreElements()) {
                NetworkInterface networkInterface = interfaces.nextElement();
                if (!"wlan0".equals(networkInterface.getName()) && !"eth0".equals(networkInterface.getName())) {
                    continue;
                }
                byte[] hardwareAddress = networkInterface.getHardwareAddress();
                // A matching interface without a hardware address is skipped.
                if (hardwareAddress == null || hardwareAddress.length == 0) {
                    continue;
                }
                StringBuilder buffer = new StringBuilder();
                for (byte b : hardwareAddress) {
                    // %02X prints a byte's unsigned value as two uppercase hex digits, so bytes
                    // 0x02,0x00,0x00,0x00,0x00,0x00 give "02:00:00:00:00:00:" before the trailing
                    // colon is dropped and the text is lowercased.
                    buffer.append(String.format("%02X:", b));
                }
                if (buffer.length() > 0) {
                    buffer.deleteCharAt(buffer.length() - 1);
                }
                String mac = buffer.toString().toLowerCase(Locale.getDefault());
                Logx.debug(TAG, "getMacByJavaAPI: " + mac);
                // That example matches INVALID_MACS, so it is skipped and the next interface is
                // tried.
                if (TextUtils.isEmpty(mac) || INVALID_MACS.contains(mac)) {
                    continue;
                }
                return mac;
            }
        } catch (Throwable e) {
        }
        return "";
    }

    /**
     * Reads the three sysfs address files in order and returns the first line that is non-empty
     * and not a placeholder; a failure on one file is logged and the next file is tried.
     */
    public static String getMacByShell() {
        Logx.debug("应用行为", "DeviceConfig   getMacShell");
        try {
            String[] cmd = {"/sys/class/net/wlan0/address", "/sys/class/net/eth0/address", "/sys/devices/virtual/net/wlan0/address"};
            for (byte i = 0; i < cmd.length; i++) {
                try {
                    String mac = readMacFromFile(cmd[i]);
                    if (!TextUtils.isEmpty(mac) && !INVALID_MACS.contains(mac)) {
                        return mac;
                    }
                } catch (Throwable e) {
                    Logx.logError("DeviceConfig","获取mac失败：open file Failed",e);
                }
            }
        } catch (Throwable e) {
        }
        return "";
    }

    /**
     * Returns the first line of the file without its line terminator, or null when opening or
     * reading fails. Each close sits in its own catch, because reader stays null if the FileReader
     * constructor failed.
     */
    public static String readMacFromFile(String srcPath) {
        Logx.debug("应用行为", "DeviceConfig   reaMac");
        BufferedReader reader = null;
        String line = null;
        try {
            FileReader input = new FileReader(srcPath);
            try {
                reader = new BufferedReader(input, 1024);
                line = reader.readLine();
            } finally {
                try {
                    input.close();
                } catch (Throwable e) {
                }
                try {
                    reader.close();
                } catch (Throwable e) {
                }
            }
        } catch (Throwable e) {
        }
        return line;
    }

    /**
     * 生成DeviceId
     */
    public static String generateDeviceId(Context context) {
        // Both guards return "" without setting deviceType.
        if (!SDKCore.useDeviceId) {
            return "";
        }
        if (context == null) {
            return "";
        }
        try {
            // On API 29 and above the order is OAID, Android ID, serial, then the two MAC lookups;
            // each hit sets deviceType before returning.
            if (Build.VERSION.SDK_INT >= 29) {
                String id = fetchOaid();
                if (!TextUtils.isEmpty(id)) {
                    deviceType = DeviceTypeEnum.OAID;
                    return id;
                }
                id = getAndroidId(context);
                if (!TextUtils.isEmpty(id)) {
                    deviceType = DeviceTypeEnum.ANDROIDID;
                    return id;
                }
                id = getSerialNumber();
                if (!TextUtils.isEmpty(id)) {
                    deviceType = DeviceTypeEnum.SERIALNO;
                    return id;
                }
                id = getMacByJavaApi();
                if (!TextUtils.isEmpty(id)) {
                    deviceType = DeviceTypeEnum.MAC;
                    return id;
                }
                id = getMacBySystemInterface(context);
                if (!TextUtils.isEmpty(id)) {
                    deviceType = DeviceTypeEnum.MAC;
                    return id;
                }
            } else {
                // Below API 29, IMEI comes first, then serial, Android ID and the two MAC lookups.
                String id = getImei(context);
                if (!TextUtils.isEmpty(id)) {
                    deviceType = DeviceTypeEnum.IMEI;
                    return id;
                }
                id = getSerialNumber();
                if (!TextUtils.isEmpty(id)) {
                    deviceType = DeviceTypeEnum.SERIALNO;
                    return id;
                }
                id = getAndroidId(context);
                if (!TextUtils.isEmpty(id)) {
                    deviceType = DeviceTypeEnum.ANDROIDID;
                    return id;
                }
                id = getMacByJavaApi();
                if (!TextUtils.isEmpty(id)) {
                    deviceType = DeviceTypeEnum.MAC;
                    return id;
                }
                id = getMacBySystemInterface(context);
                if (!TextUtils.isEmpty(id)) {
                    deviceType = DeviceTypeEnum.MAC;
                    return id;
                }
            }
        } catch (Exception e) {
            // An exception from any source skips the remaining sources and falls through to the
            // random fallback.
            Logx.logError(TAG, e.getMessage());
        }
        // The fallback is 32 hex characters with the dashes removed and a new value on every call,
        // so it stays stable only if the caller stores it, for example through saveDeviceId.
        String uuid = UUID.randomUUID().toString().replaceAll("-", "");
        deviceType = DeviceTypeEnum.UUID;
        return uuid;
    }

    /**
     * 通过WifiInfo获取Mac地址
     */
    public static String getMacBySystemInterface(Context context) {
        // Reads the MAC from the current WifiInfo only when ACCESS_WIFI_STATE is granted;
        // placeholder values and every failure give "". The useDeviceId and consent checks are
        // left to its callers.
        Logx.debug("应用行为", "DeviceConfig   getMacBySystemInterface");
        if (context == null) {
            Logx.logError(TAG, "无法获取mac,context==null");
            return "";
        }
        try {
            WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            if (hasPermission(context, "android.permission.ACCESS_WIFI_STATE")) {
                if (wifi != null) {
                    WifiInfo info = wifi.getConnectionInfo();
                    Logx.debug(TAG, "MAC: " + info.getMacAddress());
                    String mac = info.getMacAddress();
                    if (!TextUtils.isEmpty(mac) && !INVALID_MACS.contains(mac)) {
                        return mac;
                    }
                }
            } else {
                Logx.logError(TAG, "无法获取mac：[no permission android.permission.ACCESS_WIFI_STATE");
                return "";
            }
        } catch (Throwable e) {
            Logx.logError(TAG, "无法获取mac：" + e.toString());
            return "";
        }
        Logx.logError(TAG, "无法获取mac");
        return "";
    }

    /**
     * Returns the BSSID of the current connection without any placeholder filtering, after
     * context, useDeviceId, consent and permission checks; any failure gives "".
     */
    public static String getMacByBssid(Context context) {
        Logx.debug("应用行为", "DeviceConfig   getMacBySystemInterface");
        if (context == null || !SDKCore.useDeviceId) {
            Logx.logError(TAG, "无法获取mac,context==null");
            return "";
        }
        if(!AppUtils.canCollectDeviceInfo(context)){
            return "";
        }
        try {
            WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            if (hasPermission(context, "android.permission.ACCESS_WIFI_STATE")) {
                if (wifi != null) {
                    WifiInfo info = wifi.getConnectionInfo();
                    Logx.debug(TAG, "MAC: " + info.getBSSID());
                    return info.getBSSID();
                }
            } else {
                Logx.logError(TAG, "无法获取mac：[no permission android.permission.ACCESS_WIFI_STATE");
                return "";
            }
        } catch (Throwable e) {
            Logx.logError(TAG, "无法获取mac：" + e.toString());
            return "";
        }
        Logx.logError(TAG, "无法获取mac");
        return "";
    }

    /**
     * Same flow as getMacByBssid, but it returns the SSID of the current connection exactly as
     * WifiInfo reports it.
     */
    public static String getMacBySsid(Context context) {
        Logx.debug("应用行为", "DeviceConfig   getMacBySystemInterface");
        if (context == null || !SDKCore.useDeviceId) {
            Logx.logError(TAG, "无法获取mac,context==null");
            return "";
        }
        if(!AppUtils.canCollectDeviceInfo(context)){
            return "";
        }
        try {
            WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            if (hasPermission(context, "android.permission.ACCESS_WIFI_STATE")) {
                if (wifi != null) {
                    WifiInfo info = wifi.getConnectionInfo();
                    Logx.debug(TAG, "MAC: " + info.getSSID());
                    return info.getSSID();
                }
            } else {
                Logx.logError(TAG, "无法获取mac：[no permission android.permission.ACCESS_WIFI_STATE");
                return "";
            }
        } catch (Throwable e) {
            Logx.logError(TAG, "无法获取mac：" + e.toString());
            return "";
        }
        Logx.logError(TAG, "无法获取mac");
        return "";
    }

    public static String getImei(Context context) {
        if (!SDKCore.useDeviceId) {
            return "";
        }
        Logx.debug("应用行为", "DeviceConfig   getIMEI");
        // A null context already fails this check, since hasPermission returns false for null.
        if (!hasPermission(context, "android.permission.READ_PHONE_STATE")) {
            return "";
        }
        if (context == null) {
            return "";
        }
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String imei = "";
        if (tm != null) {
            try {
                // A throwable from the platform, such as a refused access, is logged and leaves
                // imei empty.
                imei = tm.getDeviceId();
                Logx.debug(TAG, "IMEI: " + imei);
            } catch (Throwable e) {
                Logx.logError(TAG, "IMEI 为空", e);
            }
        }
        // Placeholder IMEIs from INVALID_IMEIS are treated as missing.
        if (!TextUtils.isEmpty(imei) && !INVALID_IMEIS.contains(imei)) {
            return imei;
        }
        return "";
    }

    public static String getDeviceIdType() {
        // Needs a prior generateDeviceId call that got past its guards, because deviceType starts
        // out null.
        return deviceType.getDeviceIdType();
    }

    /**
     * 判断是否有权限
     * @param context 上下文
     * @param permission 权限名称
     * @return true 有权限，false 没权限
     */
    public static boolean hasPermission(Context context, String permission) {
        // Calls Context.checkSelfPermission by reflection; any failure, including the method being
        // absent, counts as not granted.
        if(null==context) return false;
        boolean hasPermission = false;
        try {
            Method checkSelfPermissionMethod = Class.forName("android.content.Context").getMethod("checkSelfPermission", String.class);
            hasPermission = ((Integer) checkSelfPermissionMethod
                    .invoke(context, permission))
                    == PackageManager.PERMISSION_GRANTED;
        } catch (Throwable ignored) {
        }
        return hasPermission;
    }

    /**
     * 读取文件内容
     * @param filePath 文件路径
     * @return 文件内容
     */
    public static String readFileContent(String filePath) {
        try {
            boolean hasStoragePermission;
            // Legacy access needs both the read and the write grant.
            if (ContextCompat.checkSelfPermission(SDKCore.getContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(SDKCore.getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                hasStoragePermission = true;
            } else {
                hasStoragePermission =  false;
            }
            // From API 30, all-files access can stand in for the two grants; below 30 the grants
            // are required. Without access the method returns null, as it does when the read
            // throws.
            if (Build.VERSION.SDK_INT >= 30 && !hasStoragePermission && !Environment.isExternalStorageManager()) {
                return null;
            } else if (Build.VERSION.SDK_INT < 30 && !hasStoragePermission) {
                return null;
            } else {
                // filePath is resolved against the external storage root.
                File file = new File(Environment.getExternalStorageDirectory(), filePath);
                return FileIOUtils.readFileToString(file);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Applies the same access rule as readFileContent, but to the given context and without
     * reading any file.
     */
    public static boolean canUseExternalStorage(Context context) {
        // 验证读写文件权限
        boolean isPermission;
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            isPermission = true;
        } else {
            isPermission =  false;
        }
        // On API 30 and above, missing grants leave all-files access as the deciding check.
        if (Build.VERSION.SDK_INT >= 30 && !isPermission) {
            return Environment.isExternalStorageManager();
        } else if (Build.VERSION.SDK_INT < 30 && !isPermission) {
            return false;
        } else {
            return true;
        }
    }
}
