/*
 * Listener for the remote config request that drives SDK startup. On success it starts TT, and on
 * either TT result it continues to the risk SDK; a TT success also initialises AdStateChecker
 * first. On failure it increments the shared count in AdSdkManager and requests the config again
 * while the count is at most 3; otherwise it reports false. The same identifiers and callback are
 * passed on to every retry.
 */
package com.zb.sdk;

import android.app.Application;

import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * SDK初始化流程回调
 * <p>
 * 拉取远端配置成功后,依次初始化：
 * <ol>
 *   <li>TT SDK（仅配置成功时）</li>
 *   <li>风控 SDK</li>
 *   <li>兜底广告 SDK（HN SDK，由风控初始化成功后触发）</li>
 * </ol>
 * TT 失败 -> 继续风控/兜底流程；风控/兜底失败 -> 回调 false。
 * 远端配置失败时，计数（由 {@link AdSdkManager#incrementInitCount()} 累加）不超过 3 时重试。
 */
public class InitFlowCallback implements ApiRequest.ApiCallback {
    public final Application application;
    public final String deviceInfo1;
    public final String deviceInfo2;
    public final BoolStateCallback callback;

    public InitFlowCallback(Application application,String deviceInfo1,String deviceInfo2,BoolStateCallback callback) {
        this.application = application;
        this.deviceInfo1 = deviceInfo1;
        this.deviceInfo2 = deviceInfo2;
        this.callback = callback;
    }

    @Override
    public void onSuccess() {
        //启动穿山甲广告SDK
        AdSdkManager.initTtAds(application, new TTAdSdk.Callback() {
            @Override
            public void fail(int code, String info) {

                AdSdkManager.startRiskInit(deviceInfo1,deviceInfo2,application,callback);
            }
            @Override
            public void success() {
                AdStateChecker.getInstance().init(application);
                AdSdkManager.startRiskInit(deviceInfo1,deviceInfo2,application,callback);
            }
        });
    }

    @Override
    public void onFail(int code, String msg) {
        AdSdkManager.incrementInitCount();
        // With initSdk starting at 1, the first and second failures raise the count to 2 and 3 and
        // retry; the third raises it to 4 and reports false.
        if (AdSdkManager.getInitCount() <= 3) {
            AdSdkManager.initAdSdkWithIds(application, callback,deviceInfo1,deviceInfo2);
        } else if (callback != null) {
            callback.onStateChanged(false);
        }
    }
}
