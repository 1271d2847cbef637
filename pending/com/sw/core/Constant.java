package com.sw.core;

import android.text.TextUtils;

/**
 * 常量管理
 */
public class Constant {


    public static final int REQUEST_CODE = 0X0BB9;


    public static final String APP_SHA1_KEY = "app_sha1";//应用SHA

    public static final String STRATEGY_FILE = "hz_strategy.json";
    public static final String CONFIG_FILE = "hz_config.json";
    public static final String AD_CONFIG_FILE = "hz_ad.json";
    public static final String COMMON_CONFIG_FILE = "hz_commoncfg.json";
    public static final String PARAMETER_FILE = "hz_parameter";
    public static final String DYNAMIC_CONFIG_ID = "dynamic_config_id";

    public static final String USER_ACTIVE_TIME_KEY = "hz_user_active_time";
    public static final String USER_DEV_ID_KEY = "hz_user_dev_id";
    public static final String PLAT_UID_KEY = "plat_uid";
    public static final String TOKEN_KEY = "token";

    public static final String TOKEN_RELEASE_KEY = "token_release";

    public static final String TOKEN_TIME_KEY = "token_time";
    //时间戳
    public static final String TIME_MILLS_KEY = "time_mills";

    /**
     * app_id
     */
    public static final String APP_ID = "YOUR_APP_ID";
    /**
     * app_secret
     */
    public static final String APP_SECRET = "YOUR_APP_SECRET";

    /**
     * Evaluated once, when Constant is first loaded. If SDKCore has no context then, this stays
     * empty until a domain is applied here (DomainManager), so call getBaseUrl() after init instead.
     */
    public static String API_DOMAIN = getBaseUrl();


    // 从资源中读取接口前缀，无上下文时返回空串
    public static String getBaseUrl() {
        // Returns an empty string, not null, when there is no context or the resource is empty.
        String result = "";
        if (SDKCore.getContext() != null) {
            result = SDKCore.getContext().getString(R.string.base_url);
            if (!TextUtils.isEmpty(result)) {
                return result;
            }
        }
        return result;
    }
}
