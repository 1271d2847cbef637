/*
 * Holds shared ad SDK state in one instance and supplies device details: a cached browser user
 * agent, a carrier code derived from the network type, and two analytics identifiers read by
 * reflection. The user agent is read from shared preferences first and is built from a WebView
 * only on a miss. The main-thread handler lets other threads ask for it to be filled into a
 * DeviceInfo, since a WebView must be created on the UI thread. Each lookup swallows errors and
 * falls back to a fixed string.
 */
package com.talnobex;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.webkit.WebView;

import com.ixvovo.openadsdk.image.IImageLoader;

import java.lang.reflect.Method;

/**
 * 上下文相关
 */
public final class AdSdkContext {

    public static final AdSdkContext INSTANCE = new AdSdkContext();

    public TaskExecutor taskExecutor;
    public RequestSender requestSender;
    public AdConfig adConfig;
    public IImageLoader imageLoader;
    public DeviceInfo deviceInfo;
    public boolean initialized = false;
    /**
     * Runs on the main looper. Posting a message with what 100 and a DeviceInfo as obj fills that
     * object's user agent there, and any other code or object is ignored.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public final void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 100) {
                Object obj = msg.obj;
                if (obj != null && obj instanceof DeviceInfo) {
                    AdSdkContext.fillUserAgent((DeviceInfo) obj);
                }
            }
        }
    };

    public static String getEmptyString() {
        return "";
    }

    public static Application getApplication() {
        return AppGlobals.Holder.INSTANCE.application;
    }

    public static AdSdkContext getInstance() {
        return INSTANCE;
    }

    public static boolean isTestMode() {
        return false;
    }

    /**
     * Returns the cached value when it is non-empty. Otherwise it builds a WebView to read the
     * default user agent and stores it. A failure or an empty result yields "Android;", and since
     * nothing usable was cached, the next call tries again.
     */
    public static String getUserAgent(Context context) {

        String userAgent = SharedPrefs.getString("sp_user_agent", getEmptyString());
        if (TextUtils.isEmpty(userAgent)) {
            try {
                userAgent = new WebView(context).getSettings().getUserAgentString();
                SharedPrefs.putString("sp_user_agent", userAgent);
            } catch (Throwable ignored) {
            }
        }
        if (TextUtils.isEmpty(userAgent)) {
            userAgent = "Android;";
        }
        return userAgent;
    }

    /**
     * Traced: types 0 and 1 give "4", 2 gives "0", 4 to 7 look up the operator name, and 3 or any
     * other value gives "4".
     */
    public static String getCarrierCode(Context context, int networkType) {
        switch (networkType) {
            case 0:
            case 1:
                return "4";
            case 2:
                return "0";
            case 4:
            case 5:
            case 6:
            case 7: {
                String networkOperatorName = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getNetworkOperatorName();
                if (!TextUtils.isEmpty(networkOperatorName)) {
                    // Upper-casing lets a lower-case operator name still match. An empty or
                    // unmatched name falls through to "4".
                    networkOperatorName = networkOperatorName.toUpperCase();
                    if ("CMCC".equals(networkOperatorName)) { // 移动
                        return "1";
                    } else if ("CUCC".equals(networkOperatorName)) { // 联通
                        return "2";
                    } else if ("CTC".equals(networkOperatorName)) { // 电信
                        return "3";
                    }
                }
                return "4";
            }
        }
        return "4";
    }

    public static void fillUserAgent(DeviceInfo deviceInfo) {
        deviceInfo.userAgent = getUserAgent(AppGlobals.Holder.INSTANCE.application);
    }

    /**
     * Goes through reflection so the analytics library can be absent. A missing class or method, a
     * thrown call or a non-String result all return "".
     */
    public final String getUmengZid() {
        String umzID = "";
        try {
            @SuppressLint("PrivateApi")
            Class<?> umCls = Class.forName("com.umeng.commonsdk.UMConfigure");
            Method method = umCls.getMethod("getUmengZID", Context.class);
            Object invoke = method.invoke(null, getApplication());
            if (invoke != null && invoke instanceof String) {
                umzID = (String) invoke;
            }
        } catch (Exception ignored) {
        }
        return umzID;
    }

    public final String getUmidString() {
        String umidString = "";
        try {
            @SuppressLint("PrivateApi")
            Class<?> umCls = Class.forName("com.umeng.commonsdk.UMConfigure");
            Method method = umCls.getMethod("getUMIDString", Context.class);
            Object invoke = method.invoke(null, getApplication());
            if (invoke != null && invoke instanceof String) {
                umidString = (String) invoke;
            }
        } catch (Exception ignored) {
        }
        return umidString;
    }

}
