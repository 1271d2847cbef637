package com.hz.adapter.ytui.utils;

import android.content.Context;

import com.alliance.ssp.ad.api.SAAllianceAdSdk;

/** The YT (alliance) network as the YT adapters name and start it. */
public final class YtCommon {

    private YtCommon() {
    }

    public static String getYouTuiName() {
        return "YouTui";
    }

    public static String getYouTuiSdkVersion() {
        return SAAllianceAdSdk.getSdkVersion();
    }

    public static void initYouTuiADN(Context context, String appId) {
        SAAllianceAdSdk.init(context.getApplicationContext(), appId);
    }
}
