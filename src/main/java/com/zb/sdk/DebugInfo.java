/*
 * Gathers SDK and device status into one static JSONObject for diagnostics. collectStatus fills
 * many keys through putParam. buildInfo and buildDetails add version fields and serialize the map,
 * and copyInfoToClipboard puts the buildInfo text on the clipboard. params is created lazily and
 * never cleared here, so later calls overwrite keys rather than reset them. The class also holds a
 * ready-check listener.
 */
package com.zb.sdk;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.solvenex.ad.HNRiskSdk;
import com.zb.sdk.proto.ZbTaskLoader;

import org.json.JSONObject;

public class DebugInfo {

    /**
     * The collected status params.
     */
    public static JSONObject params;

    /**
     * The Listener.
     */
    public static ZbTaskLoader.ErrorPageBindReadyCheckListener readyListener;

    public static ZbTaskLoader.ErrorPageBindReadyCheckListener getReadyListener() {
        return readyListener;
    }

    public static void setReadyListener(ZbTaskLoader.ErrorPageBindReadyCheckListener errorPageBindReadyCheckListener) {
        readyListener = errorPageBindReadyCheckListener;
    }

    /**
     * Put param.
     *
     * @param key   the key
     * @param value the value
     */
    public static void putParam(String key, Object value) {
        // In org.json a null value removes the key. A JSONException, such as one for a NaN double,
        // is swallowed, so that key is simply missing.
        try {
            if (params == null) {
                params = new JSONObject();
            }
            params.put(key, value);
        } catch (Exception e) {
        }
    }

    /**
     * Copy info to clipboard.
     *
     * @param context the context
     */
    public static void copyInfoToClipboard(Context context) {
        // Does not call collectStatus, so the copied text holds only keys gathered earlier plus
        // the two version fields.
        copyToClipboard(context, buildInfo());
    }

    /**
     * Copy to clipboard.
     *
     * @param context the context
     * @param text    the text
     * @return boolean
     */
    public static boolean copyToClipboard(Context context, String text) {
        // Returns true even when the clipboard service is unavailable and nothing was copied.
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(ClipData.newPlainText("text", text));
        }
        return true;
    }

    /**
     * Build info.
     *
     * @return string
     */
    public static String buildInfo() {
        if (params == null) {
            params = new JSONObject();
        }
        try {
            // The version fields are rewritten on every call, so they always reflect the current
            // values.
            params.put("sdk_version", SdkCore.loadSdkVersion());
            params.put("plugin_version", SdkCore.getBuildNumber());
        } catch (Exception e) {
        }
        return params.toString();
    }


    /**
     * Build info wrapped under "details".
     *
     * @return string
     */
    public static String buildDetails() {
        if (params == null) {
            params = new JSONObject();
        }
        try {
            params.put("sdk_version", SdkCore.loadSdkVersion());
            params.put("plugin_version", SdkCore.getBuildNumber());
        } catch (Exception e) {
        }
        JSONObject jSONObject = new JSONObject();
        try {
            // params is stored as a string, so the result looks like
            // {"details":"{\"sdk_version\":...}"} with escaped inner JSON, not a nested object.
            jSONObject.put("details", params.toString());
        } catch (Exception e) {
        }
        return jSONObject.toString();
    }

    /**
     * Collect sdk status.
     */
    public static void collectStatus() {
        // Each getter runs before putParam, so only the device-uid call is guarded. An exception
        // from any other getter stops the collection at that point.
        putParam("isInitSuccess", SdkBootstrap.isInitStarted());
        putParam("ruskSuccess", AdSdkManager.isRiskReady());
        try {
            putParam("risk_id", HNRiskSdk.getDeviceUid());
        } catch (Throwable e) {
        }
        putParam("token", AppConfigStore.getLastSyncTime());
        putParam("netStatus", AvailabilityGate.isAvailable());
        putParam("tk_app_id", RemoteConfig.getTakuAppId());
        putParam("tk_app_key", RemoteConfig.getTakuAppKey());
        putParam("pangle_app_id", RemoteConfig.getPangleAppId());
        putParam("virtualAppDeviceUserId", AppConfigStore.getRegionCode());
        putParam("deviceUserId", AppConfigStore.getNickname());
        putParam("mediaDeviceUserId", AppConfigStore.getAppId());
        // Records when the status was gathered, in epoch milliseconds.
        putParam("interrupt_time", System.currentTimeMillis());
        putParam("isZbAdSupport", SdkGlobals.refreshInstanceReady());
        // These four values are read first and stored below. Note the key mapping: isRiskReady
        // holds isAdReady, and isDialogReady holds isLimitReached.
        boolean isConfigReady = RemoteConfig.isConfigReady();
        boolean isReady = SdkInitializer2.getInstance().isReady();
        boolean isAdReady = AdSdkManager.isAdReady();
        boolean isLimitReached = SignDialogManager.getInstance().isLimitReached();
        putParam("isLocalOk", isConfigReady);
        putParam("devID", RemoteConfig.getDeviceInfo1());
        putParam("mediaID", RemoteConfig.getDeviceInfo2());
        putParam("isSdkUIBeforeReady", isReady);
        putParam("isRiskReady", isAdReady);
        putParam("isDialogReady", isLimitReached);
        putParam("appId", RemoteConfig.getAppId());
        putParam("splash", RemoteConfig.getSplashCode());
        putParam("feed", RemoteConfig.getFeedCode());
        putParam("drawFeedID", RemoteConfig.getDrawCode());
        putParam("stickerID", RemoteConfig.getStickerCode());
        putParam("reward", RemoteConfig.getVideoCode());
        putParam("interstitial", RemoteConfig.getInterstitialCode());
        putParam("banner", RemoteConfig.getBannerCode());
    }
}
