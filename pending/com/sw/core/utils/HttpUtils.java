package com.sw.core.utils;

import android.content.Context;
import android.location.Location;
import android.os.Build;
import android.text.TextUtils;

import com.baidu.lbsapi.auth.LBSAuthManager;
import com.sw.core.SDKCore;
import com.sw.core.api.HZParameter;
import com.sw.lib.xutil.app.AppUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class HttpUtils {

    public static int appVersionCode;
    public static String appVersionName;
    public static String appSign;
    public static String appMd5;
    public static String appOriginalMd5;
    public static String appName;
    public static String packageName;
    public static String apkPath;

    public static Integer osVersionCode;
    public static String osVersionName;
    public static String osRomVersion;
    public static Integer osVersionType;
    public static String brand;
    public static String model;
    public static String deviceId;
    public static String imei;
    public static String imei2;
    public static String imsi;
    public static String imsi2;
    public static String sysLanguage;
    public static String oaid;
    public static String androidId;
    public static String did;
    public static String cuid;
    static {
        appVersionCode = -1;
    }

    public static HashMap<String, Object> getAppParams() {
        HashMap hashMap = new HashMap();
        if (HttpUtils.appVersionCode == -1) {
            HttpUtils.appVersionCode = AppUtils.getAppVersionCode(getContext());
        }
        hashMap.put("appVersionCode", appVersionCode);
        if (TextUtils.isEmpty(appVersionName)) {
            HttpUtils.appVersionName = AppUtils.getAppVersionName(getContext());
        }
        hashMap.put("appVersionName", appVersionName);
        if (TextUtils.isEmpty(appSign)) {
            HttpUtils.appSign = AppUtils.getAppSignature(getContext());
        }
        hashMap.put("appSign", appSign);
        if (TextUtils.isEmpty(appMd5)) {
            HttpUtils.appMd5 = AppUtils.getAppMd5(getContext());
        }
        hashMap.put("appMd5", appMd5);
        if (TextUtils.isEmpty(appOriginalMd5)) {
            HttpUtils.appOriginalMd5 = FileUtils.getFileMd5(AppUtils.getAppPath(getContext()));
        }
        hashMap.put("appOriginalMd5", appOriginalMd5);
        if (TextUtils.isEmpty(appName)) {
            HttpUtils.appName = AppUtils.getAppName(getContext());
        }
        hashMap.put("appName", appName);
        if (TextUtils.isEmpty(packageName)) {
            packageName = getContext().getPackageName();
        }
        hashMap.put("packageName", packageName);
        if (TextUtils.isEmpty(apkPath)) {
            apkPath = AppUtils.getAppPath(getContext());
        }
        hashMap.put("apkPath", apkPath);
        if (osVersionCode == null) {
            HttpUtils.osVersionCode = HZParameter.getDeviceType();
        }
        hashMap.put("osVersionCode", osVersionCode);
        if (TextUtils.isEmpty(osVersionName)) {
            HttpUtils.osVersionName = DeviceUtils.getOsVersion();
        }
        hashMap.put("osVersionName", osVersionName);
        if (TextUtils.isEmpty(osRomVersion)) {
            HttpUtils.osRomVersion = HZParameter.getRomVersion();
        }
        hashMap.put("osRomVersion", osRomVersion);
        if (osVersionType == null) {
            HttpUtils.osVersionType = HZParameter.getRomVersionCode();
        }
        hashMap.put("osVersionType", osVersionType);
        hashMap.put("deviceId", "");
        if (TextUtils.isEmpty(brand)) {
            HttpUtils.brand = HZParameter.getDeviceBrand();
        }
        hashMap.put("brand", brand);
        if (TextUtils.isEmpty(model)) {
            HttpUtils.model = HZParameter.getDeviceModel();
        }
        hashMap.put("model", model);
        if (TextUtils.isEmpty(sysLanguage)) {
            Locale appLocale = HZParameter.getCurrentLocale2(getContext());
            HttpUtils.sysLanguage = appLocale.getLanguage();
        }
        hashMap.put("sysLanguage", sysLanguage);
        hashMap.put("networkType", HZParameter.getNetworkType(getContext()));
        if (TextUtils.isEmpty(oaid)) {
            HttpUtils.oaid = HZParameter.getOaid();
        }
        hashMap.put("oaid", oaid);
        if (TextUtils.isEmpty(androidId)) {
            HttpUtils.androidId = HZParameter.getAndroidId(getContext());
        }
        hashMap.put("androidId", androidId);
        hashMap.put("appKey", SDKCore.getAppKey());
        if (TextUtils.isEmpty(did)) {
            HttpUtils.did = HZParameter.getDid();
        }
        hashMap.put("did", did);
        if (TextUtils.isEmpty(cuid) && SDKCore.useDeviceId) {
            Context context = getContext();
            cuid = LBSAuthManager.getInstance(context.getApplicationContext()).getCUID();
        }
        hashMap.put("cuid", cuid);
        hashMap.put("dynamicConfigId", HZParameter.getDynamicConfigId());
        return hashMap;
    }

    private static Context getContext() {
        return SDKCore.getContext();
    }

    public static void initialize() {
    }

    public static Map<String, Object> getDeviceParams() {
        Map<String, Object> hashMap = new HashMap<>();
        try {
            hashMap.put("baseStation", NetworkUtils.getCellKey(SDKCore.getContext()));

            Location location = DeviceUtils.getLastLocation(getContext());
            if (location != null) {
                hashMap.put("coordinates", location.getLongitude() + "&" + location.getLatitude());
            } else {
                hashMap.put("coordinates", "");
            }

            DeviceUtils deviceUtils = DeviceUtils.INSTANCE;
            String[] cpuAbis = deviceUtils.getSupportedAbis();
            if (cpuAbis != null) {
                hashMap.put("cpuType", Arrays.toString(cpuAbis));
            } else {
                hashMap.put("cpuType", "");
            }

            if (TextUtils.isEmpty(imei) && Build.VERSION.SDK_INT < 29 || Build.VERSION.SDK_INT >= 29 && imei == null) {
                HttpUtils.imei = HZParameter.getImei(getContext());
            }
            hashMap.put("imei", imei);

            if (TextUtils.isEmpty(imei2) && Build.VERSION.SDK_INT < 29 || Build.VERSION.SDK_INT >= 29 && imei2 == null) {
                HttpUtils.imei2 = HZParameter.getImei2(getContext());
            }
            hashMap.put("imei2", imei2);

            if (TextUtils.isEmpty(imsi) && Build.VERSION.SDK_INT < 29 || Build.VERSION.SDK_INT >= 29 && imsi == null) {
                HttpUtils.imsi = HZParameter.getImsi1(getContext());
            }

            hashMap.put("imsi", imsi);

            if (TextUtils.isEmpty(imsi2) && Build.VERSION.SDK_INT < 29 || Build.VERSION.SDK_INT >= 29 && imsi2 == null) {
                HttpUtils.imsi2 = HZParameter.getImsi2(getContext());
            }
            hashMap.put("imsi2", imsi2);

            hashMap.put("internalAvailableSize", SDCardUtils.getInternalAvailableSize());

            hashMap.put("internalTotalSize", SDCardUtils.getInternalTotalSize());

            hashMap.put("osAliaName", HZParameter.getRomVersionName());

            hashMap.put("platform", 1);

            hashMap.put("pixelRatio", HZParameter.getScreenDensity());

            hashMap.put("screenWidth", HZParameter.getScreenWidth(getContext()));

            hashMap.put("screenHeight", HZParameter.getScreenHeight(getContext()));

            hashMap.put("windowWidth", HZParameter.getWindowWidth(getContext()));

            hashMap.put("windowHeight", HZParameter.getWindowHeight(getContext()));

            hashMap.put("statusBarHeight", HZParameter.getStatusBarHeight());

            hashMap.put("wifiMac", HZParameter.getMacAddress(getContext()));

            hashMap.put("wifiName", HZParameter.getSsid(getContext()));

            hashMap.put("wifiBssid", HZParameter.getBssid(getContext()));

            hashMap.put("serialNo", HZParameter.getSerialNo());

            hashMap.put("originImei", HZParameter.getImei1(getContext()));

            hashMap.put("mobileProvider", deviceUtils.getMobileProvider());

            hashMap.put("simProvider", HZParameter.getSimProvider(getContext()));

            hashMap.put("simSerialNo", HZParameter.getSimSerialNumber(getContext()));

            hashMap.put("simInternet", HZParameter.getSimInternet(getContext()));

            hashMap.put("extDeviceParams", new JSONObject(getExtDeviceParams()).toString());
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return hashMap;
    }

    public static Map<String, Object> getExtDeviceParams() {
        Map<String, Object> hashMap = new HashMap<>();
        try {
            hashMap.put("fingerprint", Build.FINGERPRINT);
            hashMap.put("buildSerial", Build.SERIAL);
            hashMap.put("buildTime", Build.TIME);
            hashMap.put("incremental", Build.VERSION.INCREMENTAL);
            hashMap.put("radioVersion", Build.getRadioVersion());
            hashMap.put("hardware", Build.HARDWARE);
            hashMap.put("securityPatch", Build.VERSION.SECURITY_PATCH);
            hashMap.put("versionSDKInt", Build.VERSION.SDK_INT);
            hashMap.put("supportedAbis", Build.SUPPORTED_ABIS);
            hashMap.put("bootloader", Build.BOOTLOADER);
            hashMap.put("versionRelease", Build.VERSION.RELEASE);
            hashMap.put("buildBoard", Build.BOARD);
            hashMap.put("BuildBrand", Build.BRAND);
            hashMap.put("buildDevice", Build.DEVICE);
            hashMap.put("buildId", Build.ID);
            hashMap.put("buildHost", Build.HOST);
            hashMap.put("buildProduct", Build.PRODUCT);
            hashMap.put("buildType", Build.TYPE);
            hashMap.put("buildUser", Build.USER);
            hashMap.put("buildCodeName", Build.VERSION.CODENAME);
            hashMap.put("buildDisplay", Build.DISPLAY);
            hashMap.put("simSerialNumber", HZParameter.getSimSerialNumber(getContext()));
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return hashMap;
    }
}
