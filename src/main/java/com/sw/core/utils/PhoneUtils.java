package com.sw.core.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import java.util.List;

/**
 * SIM 卡信息。无权限或系统拒绝时返回 ""。
 */
@SuppressLint({"MissingPermission", "HardwareIds"})
public final class PhoneUtils {

    public static TelephonyManager telephony(Context context) {
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    public static String getSimCountryIso(Context context) {
        try {
            return telephony(context).getSimCountryIso();
        } catch (Exception e) {
            return "";
        }
    }

    public static String getSimSerialNumber(Context context) {
        try {
            return telephony(context).getSimSerialNumber();
        } catch (Exception e) {
            return "";
        }
    }

    public static Integer getSimState(Context context) {
        try {
            return telephony(context).getSimState();
        } catch (Exception e) {
            return null;
        }
    }

    public static String getImsi1(Context context) {
        return getImsi(context, 0);
    }

    public static String getImsi2(Context context) {
        return getImsi(context, 1);
    }

    /** 第 slot 张卡（0 起）的 IMSI */
    public static String getImsi(Context context, int slot) {
        try {
            SubscriptionManager sm = (SubscriptionManager) context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
            List<SubscriptionInfo> infos = sm == null ? null : sm.getActiveSubscriptionInfoList();
            if (infos == null) return slot == 0 ? telephony(context).getSubscriberId() : "";
            for (SubscriptionInfo info : infos) {
                if (info.getSimSlotIndex() == slot) {
                    return telephony(context).createForSubscriptionId(info.getSubscriptionId()).getSubscriberId();
                }
            }
        } catch (Exception ignored) {
        }
        return "";
    }
}
