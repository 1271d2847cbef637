package com.lanlara.devicerisk;

import android.content.Context;

import com.lanlara.ydadx.utils.YdAdSDKUtils;

import java.util.HashMap;

/**
 * The device and app fields every YdAd request carries (encrypted by RequestSigner).
 */
public final class RequestParams {

    public static HashMap<String, Object> toMap() {
        HashMap<String, Object> map = new HashMap<>();
        Context context = YdAdSDKUtils.Companion.getContext();
        map.put("appKey", YdAdSDKUtils.Companion.getAppKey());
        map.put("brand", SdkUtils.INSTANCE.getBrand());
        map.put("model", SdkUtils.INSTANCE.getDeviceModel());
        map.put("sdkVersion", SdkUtils.INSTANCE.getSdkVersionCode());
        map.put("romVersion", SdkUtils.INSTANCE.getRomVersion());
        if (context != null) {
            map.put("packageName", context.getPackageName());
            map.put("appVersionCode", PackageUtils.getCurrentVersionCode());
            map.put("oaid", SdkUtils.getOaid(context));
            map.put("deviceId", SdkUtils.getDeviceId(context));
            map.put("language", SdkUtils.getLocale(context).getLanguage());
            map.put("battery", DeviceInfo.INSTANCE.getBatteryLevel(context));
        }
        return map;
    }
}
