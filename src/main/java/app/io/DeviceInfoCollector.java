package app.io;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import com.lanlara.devicerisk.DeviceInfo;
import com.solvenex.risk.core.utils.RiskLogUtils;

import java.util.List;

/**
 * Build and SIM facts for RiskHZParameter. The brand, model and OS values are those of the YdAd
 * DeviceInfo; the SIM values are read per slot from the TelephonyManager. A read that the platform
 * refuses (permission, API level, no SIM) gives "".
 */
@SuppressLint({"HardwareIds", "MissingPermission"})
public final class DeviceInfoCollector {

    /** Reads the Build values once, so later reads are served at once. */
    public static void prepare() {
        getBrand();
        getModel();
        getSdkVersionName();
    }

    public static String getBrand() {
        return DeviceInfo.getBrand();
    }

    public static String getModel() {
        return DeviceInfo.getDeviceModel();
    }

    public static int getSdkVersion() {
        return DeviceInfo.getSdkVersion();
    }

    public static String getSdkVersionName() {
        return DeviceInfo.getOsVersion();
    }

    public static String getPrimaryImei(Context context) {
        return imei(context, 0);
    }

    public static String getSecondaryImei(Context context) {
        return imei(context, 1);
    }

    public static String getImsi1(Context context) {
        return imsi(context, 0);
    }

    public static String getImsi2(Context context) {
        return imsi(context, 1);
    }

    public static String getSimCountryIso2(Context context) {
        try {
            return nonNull(telephony(context).getSimCountryIso());
        } catch (Throwable t) {
            return refused("getSimCountryIso2", t);
        }
    }

    public static String getSimSerialNumber2(Context context) {
        try {
            return nonNull(telephony(context).getSimSerialNumber());
        } catch (Throwable t) {
            return refused("getSimSerialNumber2", t);
        }
    }

    /** 1 China Mobile, 2 China Unicom, 3 China Telecom, 0 other or none (by the SIM operator's MCC+MNC). */
    public static Integer getOperatorType(Context context) {
        try {
            String operator = nonNull(telephony(context).getSimOperator());
            switch (operator) {
                case "46000": case "46002": case "46004": case "46007": case "46008":
                    return 1;
                case "46001": case "46006": case "46009":
                    return 2;
                case "46003": case "46005": case "46011":
                    return 3;
                default:
                    return 0;
            }
        } catch (Throwable t) {
            refused("getOperatorType", t);
            return 0;
        }
    }

    private static String imei(Context context, int slot) {
        try {
            return nonNull(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    ? telephony(context).getImei(slot) : telephony(context).getDeviceId(slot));
        } catch (Throwable t) {
            return refused("imei " + slot, t);
        }
    }

    private static String imsi(Context context, int slot) {
        try {
            SubscriptionManager subscriptions = (SubscriptionManager) context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
            List<SubscriptionInfo> infos = subscriptions.getActiveSubscriptionInfoList();
            if (infos == null || infos.size() <= slot) {
                return "";
            }
            return nonNull(telephony(context).createForSubscriptionId(infos.get(slot).getSubscriptionId()).getSubscriberId());
        } catch (Throwable t) {
            return refused("imsi " + slot, t);
        }
    }

    private static TelephonyManager telephony(Context context) {
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    private static String nonNull(String value) {
        return value == null ? "" : value;
    }

    private static String refused(String what, Throwable t) {
        RiskLogUtils.e(what, t);
        return "";
    }
}
