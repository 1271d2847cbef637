/*
 * Holds string keys for HTTP and shared preferences, and resolves the server base URL. getBaseUrl
 * tries three sources in order: the in-memory ips override, the value saved in shared preferences
 * under RISK_SP_YD_BASE_URL, then the risk_base_url string resource. isLocalAddress looks only at
 * that resource, ignoring both overrides.
 */
package com.solvenex.risk.core.utils;

import android.content.Context;

import com.lanlara.solvenex.R;

import codec.StringDecoder;

public class RiskConstant {
    public static final String RISK_HTTP_KEY_BANNER = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String RISK_HTTP_ASE_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String RISK_SP_NAME_USER = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String RISK_SP_TOKEN_TIME = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String RISK_SP_NAME_USER_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String RISK_SP_YD_BASE_URL = StringDecoder.decode(new byte[]{}, new byte[]{});


    /**
     * 业务 方式统计
     */
    public static final int RISK_ANALYSIS_TYPE_BIZ = 1;

    public static String getBaseUrl() {
        // A non-empty ips wins outright. For example, with ips set, the saved and resource URLs
        // are never read.
        if (!RiskConstant.ips.isEmpty()) {
            return RiskConstant.ips;
        }
        String url = getSpUrl();
        if (url != null && !url.isEmpty()) {
            return url;
        }
        // If no context is available, the empty or null preference value falls through and is
        // returned as is.
        if (RiskSDKUtils.mContext.get() != null)
            url = RiskSDKUtils.mContext.get().getString(R.string.risk_base_url);
        RiskLogUtils.d(StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
        return url;
    }

    /**
     * Reads only the bundled resource and returns an empty string when context is null.
     */
    private static String getBaseUrl(Context context) {
        String risk_base_url = "";
        if (context != null) {
            risk_base_url = context.getString(R.string.risk_base_url);
        }
        RiskLogUtils.d(StringDecoder.decode(new byte[]{}, new byte[]{}) + risk_base_url);
        return risk_base_url;
    }

    public static String getSpUrl() {
        String spUrl = RiskSPUtils.getInstance().getString(RiskConstant.RISK_SP_YD_BASE_URL, "");
        return spUrl;
    }

    public static boolean isLocalAddress(Context context) {
        try {
            // The prefix test runs against the resource URL, so an ips or saved-preference
            // override does not change the result.
            if (null != getBaseUrl(context) && getBaseUrl(context).startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                RiskLogUtils.e(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return true;
            } else {
                RiskLogUtils.e(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static String testKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Empty means no override. A non-empty value set at runtime takes priority in getBaseUrl.
     */
    public static String ips = "";
}
