/*
 * Initializes the UBiX ad SDK (UMTSDK) through a lazily created singleton. The initAd entry points
 * first set developer logging, then init maps the caller's app id to a UBiX id, installs an init
 * config with custom privacy callbacks, and starts the SDK with a callback whose two methods only
 * log. The Context passed to init is kept by the privacy callbacks, and several of them read a
 * stored preference flag through it each time they are called.
 */
package com.cat.sdk;

import android.content.Context;
import android.location.Location;

import com.cat.sdk.utils.DeveloperLog;
import com.cat.sdk.utils.SpUtils;
import com.ubimax.UMTSDK;
import com.ubimax.api.init.UMTInitCallBack;
import com.ubimax.api.init.UMTInitConfig;
import com.ubimax.api.init.UMTPrivacyConfig;

import java.util.List;

public class SadManager {

    /**
     * Single shared instance, created on the first getInstance call and never replaced afterwards.
     */
    private static SadManager instance;

    private String tag = "SadManager";

    /**
     * 初始化SDK
     *
     * @param context 一般为Application
     */
    public void initAd(Context context, ADMConfig data) {
        // Debug logging is set from data before init runs, so that setting is already in place for
        // the rest of initialization.
        DeveloperLog.LogE(tag, " Application initAd1");
        setLog(context, data.isDebug());
        initAd(context, data.getAppKey());
        DeveloperLog.LogE(tag, " Application initAd end1");
    }


    public void initAd(Context context, String appid) {
        DeveloperLog.LogE(tag, " Application initAd");
        init(context, appid);
    }

    private SadManager() {
    }

    /**
     * synchronized makes the null check and the creation atomic, so concurrent first callers all
     * receive the same instance.
     */
    public static synchronized SadManager getInstance() {
        if (instance == null) {
            instance = new SadManager();
        }
        return instance;
    }


    // 将接入方的appid映射为UBiX的appid
    private String ubixAppid(String appid) {

        // Exact, case-sensitive match against thirteen known app ids, and any other value is
        // returned unchanged. appid must be non-null because equals is called on it.
        if (appid.equals("YOUR_APP_ID_1")) {
            appid = "YOUR_UBIX_APP_ID_1";
        } else if (appid.equals("YOUR_APP_ID_2")) {
            appid = "YOUR_UBIX_APP_ID_2";
        } else if (appid.equals("YOUR_APP_ID_3")) {
            appid = "YOUR_UBIX_APP_ID_3";
        } else if (appid.equals("YOUR_APP_ID_4")) {
            appid = "YOUR_UBIX_APP_ID_4";
        } else if (appid.equals("YOUR_APP_ID_5")) {
            appid = "YOUR_UBIX_APP_ID_5";
        } else if (appid.equals("YOUR_APP_ID_6")) {
            appid = "YOUR_UBIX_APP_ID_6";
        } else if (appid.equals("YOUR_APP_ID_7")) {
            appid = "YOUR_UBIX_APP_ID_7";
        } else if (appid.equals("YOUR_APP_ID_8")) {
            appid = "YOUR_UBIX_APP_ID_8";
        } else if (appid.equals("YOUR_APP_ID_9")) {
            appid = "YOUR_UBIX_APP_ID_9";
        } else if (appid.equals("YOUR_APP_ID_10")) {
            appid = "YOUR_UBIX_APP_ID_10";
        } else if (appid.equals("YOUR_APP_ID_11")) {
            appid = "YOUR_UBIX_APP_ID_11";
        } else if (appid.equals("YOUR_APP_ID_12")) {
            appid = "YOUR_UBIX_APP_ID_12";
        } else if (appid.equals("YOUR_APP_ID_13")) {
            appid = "YOUR_UBIX_APP_ID_13";
        }
        return appid;
    }

    public void init(Context context, String appid) {
        // Final copy of context that the anonymous privacy config below captures and uses to read
        // stored preferences.
        final Context fontext = context;
        // The SDK is configured with the mapped id, not the one the caller passed in.
        String realappid = ubixAppid(appid);

        // UMTPrivacyConfig 用于自定义隐私配置文件
        UMTSDK.setInitConfig(context, new UMTInitConfig.Builder().setAppId(realappid)
                .setDebug(true)//是否开启调试模式
                /**
                 * UMTPrivacyConfig 用于自定义隐私配置文件
                 */
                .setPrivacyConfig(new UMTPrivacyConfig() {

                    @Override
                    public List<String> getAppList() {
                        return super.getAppList();
                    }

                    @Override
                    public Location getLocation() {
                        return super.getLocation();
                    }
                    @Override
                    public String getDevImei() {
                        return super.getDevImei();
                    }

                    @Override
                    public String getDevOaid() {
                        return super.getDevOaid();
                    }

                    @Override
                    public String getMacAddress() {
                        return super.getMacAddress();
                    }

                    @Override
                    public String getAndroidId()
                    {
                        return super.getAndroidId();
                    }

                    // Returns true only when the int stored under privacy_config is exactly 1,
                    // with 0 passed as the default; any other stored value, such as 2, reads as
                    // false. The same test gates location, external storage writes, MAC address
                    // and installed-package reading.
                    @Override
                    public boolean isCanUsePhoneState() {
                        return SpUtils.getSpInt(fontext, "privacy_config",0) == 1;
                    }

                    @Override
                    public boolean canPersonalRecommend() {
                        return super.canPersonalRecommend();
                    }

                    // Unlike the preference-gated checks, programmatic recommendation, Android ID
                    // and OAID are allowed without reading any stored value.
                    @Override
                    public boolean isProgrammaticRecommend() {
                        return true;
                    }

                    @Override
                    public boolean isCanUseLocation() {

                        // The log line reads the stored flag separately from the read that
                        // produces the returned value.
                        DeveloperLog.LogE(tag, " Application initAd=="+(SpUtils.getSpInt(fontext, "privacy_config",0) == 1));
                        return SpUtils.getSpInt(fontext, "privacy_config", 0) == 1;
                    }

                    @Override
                    public boolean isCanUseWifiState() {
                        return super.isCanUseWifiState();
                    }

                    @Override
                    public boolean isCanUseWriteExternal() {
                        return SpUtils.getSpInt(fontext, "privacy_config",0) == 1;
                    }

                    @Override
                    public boolean isCanUseMacAddress() {
                        return SpUtils.getSpInt(fontext, "privacy_config",0) == 1;
                    }

                    @Override
                    public boolean isCanUseAndroidId() {
                        return true;
                    }

                    @Override
                    public boolean canReadInstalledPackages() {
                        return SpUtils.getSpInt(fontext, "privacy_config",0) == 1;
                    }

                    @Override
                    public boolean isCanUseOaid() {
                        return true;
                    }
                })
                .build());

        //初始化SDK
        UMTSDK.init(new UMTInitCallBack() {
            // Neither callback records the result, so nothing else in this class can tell whether
            // initialization succeeded.
            @Override
            public void onSucc() {//初始化成功，业务初始化放在这里
                DeveloperLog.LogE(tag, "SadManager init success");
            }

            @Override
            public void onFail(int errorCode, String msg) {//初始化失败，SDK加载失败，不保证广告收益
                DeveloperLog.LogE(tag, "SadManager init fail:code=" + errorCode + ",msg=" + msg);
            }
        });
    }


    /**
     * Forwards to DeveloperLog, and initAd calls it with the config's debug flag before
     * initializing.
     */
    public void setLog(Context context, boolean isLog) {

        DeveloperLog.enableDebug(context, isLog);
    }

    /**
     * Returns a fixed string that is not read from the SDK.
     */
    public String version() {
        return "4.606";
    }
}
