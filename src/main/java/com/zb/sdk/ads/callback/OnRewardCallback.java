/*
 * Reward ad callback that adds empty hooks for video completion with parameters, reward load
 * failure and reward video playback.
 */
package com.zb.sdk.ads.callback;

import com.zb.sdk.ads.BaseAdCallback;

import java.util.Map;

public class OnRewardCallback extends BaseAdCallback {
    /**
     * 激励视频播放完成
     *
     * @param params 激励视频的参数
     */
    public void onAdComplete(Map<String, Object> params) {
    }


    /**
     * 激励广告加载失败回调
     */
    public void onRewardAdLoadFail() {
    }


    /**
     * 播放激励广告回调
     */
    public void onRewardVideo() {
    }

}
