/*
 * Initializes the reward SDK singleton with the application context and an app key. setOaid only
 * stores a value in a static field.
 */
package com.hz.adapter.taku.ydun;

import android.app.Application;
import android.content.Context;

import com.velvovel.crestgain.core.api.CMCSDK;
import com.lanlara.devicerisk.YdAdSDK;

public class YDunAdxUtil {

    private static String oaid;

    public static void initSdk(Context context, String appKey) {
        YdAdSDK.Companion companion = YdAdSDK.Companion;
        // The SDK's debug mode follows the mediation framework's network log setting, and is set
        // before init.
        companion.getInstance().setDebug(CMCSDK.isNetworkLogDebug());

        companion.getInstance().init((Application) context.getApplicationContext(), appKey);
    }

    public static void setOaid(String oaid) {
        YDunAdxUtil.oaid = oaid;
    }
}
