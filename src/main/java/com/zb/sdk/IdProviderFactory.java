package com.zb.sdk;

import android.content.Context;
import android.os.Build;

/**
 * Picks the OAID provider for the device's vendor; without one, the MSA service many vendors
 * share, and as the last resort a provider that reports OAID as unsupported.
 */
public class IdProviderFactory {

    public static volatile AdStatusListener provider;

    public static AdStatusListener createProvider(Context context) {
        String maker = (Build.MANUFACTURER == null ? "" : Build.MANUFACTURER).toLowerCase();
        if (RomChecker.isHuawei(context)) {
            return new HuaweiChecker(context);
        }
        if (maker.contains("samsung")) {
            return new SamsungIdChecker(context);
        }
        if (maker.contains("lenovo") || maker.contains("motorola") || maker.contains("zuk")) {
            return new ZuiIdProvider(context);
        }
        if (maker.contains("oppo") || maker.contains("realme") || maker.contains("oneplus")) {
            IdProvider openId = new IdProvider(context);
            return openId.isReady() ? openId : new BinderIdReader(context);
        }
        if (maker.contains("coolpad")) {
            return new CoolpadIdProvider(context);
        }
        return new MsaClient(context);
    }

    public static AdStatusListener createFallbackProvider(Context context) {
        return new UnsupportedFeature();
    }
}
