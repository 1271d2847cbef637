/*
 * Sets up the ByteDance AppLog analytics SDK with the app's channel name and binds the BDConvert
 * conversion SDK to it. Auto-tracking, logging and collection of most device identifiers are
 * switched off, and uploads are encrypted and compressed.
 */
package com.sw.swzs.sdk;

import android.content.Context;

import com.bytedance.ads.convert.BDConvert;
import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;
import com.sw.core.api.HZParameter;
import com.sw.swzs.StringFog;

public class JlConversionSdk {

    public static void init(Context context) {
        String channel = HZParameter.INSTANCE.getChannelName();
        if (channel == null) {
            // A null channel is replaced with an empty string before it reaches InitConfig.
            channel = "";
        }
        InitConfig config = new InitConfig(StringFog.decode("", ""), channel);
        config.setUriConfig(0);
        config.setImeiEnable(false);

        config.setAutoTrackEnabled(false);
        config.setLogEnable(false);
        config.setMacEnable(false);
        config.setImeiEnable(false);
        config.setAndroidIdEnabled(false);
        config.setIccIdEnabled(false);
        config.setSerialNumberEnable(false);
        config.setGaidEnabled(false);
        config.setOperatorInfoEnabled(false);
        config.setEnablePlay(true);
        AppLog.setEncryptAndCompress(true);
        config.setEnablePlay(true);

        // BDConvert receives the AppLog instance before AppLog.init applies the config built
        // above.
        BDConvert.getInstance().init(context, AppLog.getInstance());
        AppLog.init(context, config);
    }
}
