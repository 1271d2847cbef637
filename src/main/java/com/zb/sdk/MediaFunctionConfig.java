/*
 * Caches the mediaFunctionSdkActive object from a config and answers per-feature switch values
 * from it. It returns -1 when the object or the key is missing, or when the SDK_SIGN_TASK feature
 * is blocked by the global extra flag.
 */
package com.zb.sdk;

import android.text.TextUtils;

import org.json.JSONObject;

public class MediaFunctionConfig {

    public static JSONObject mediaFunctionConfig=null;

    public static void loadConfig(JSONObject config) {
        // optJSONObject leaves the cache null when the key is missing, so every lookup then
        // returns -1.
        mediaFunctionConfig = config.optJSONObject("mediaFunctionSdkActive");
    }

    public static int getFunctionSwitch(String type) {
        //检测功能是否屏蔽
        if (TextUtils.equals(type, "SDK_SIGN_TASK") && SdkGlobals.getExtraBoolean()) {
            return -1;
        }

        if(mediaFunctionConfig!=null){
            if(mediaFunctionConfig.has(type)){
                return mediaFunctionConfig.optInt(type,-1);
            }
        }

        return -1;
    }
}
