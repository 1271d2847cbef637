package com.zb.sdk;

import android.app.Activity;

/**
 * The voice-ad reward task. Its ad SDK is not part of this build: the config is kept, and
 * starting the task tells the user it is unavailable.
 */
public class VoiceAdHelper {

    public static SdkConfig2 config;

    public static void initSdk(SdkConfig2 sdkConfig) {
        config = sdkConfig;
    }

    public static void startAd(Activity activity) {
        ToastUtil.show2(ActivityHelper.getUnavailableTip());
    }
}
