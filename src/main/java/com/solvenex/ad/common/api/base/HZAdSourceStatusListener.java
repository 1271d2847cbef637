package com.solvenex.ad.common.api.base;

import androidx.annotation.Keep;

import java.util.Map;

@Keep
public interface HZAdSourceStatusListener {

    /**
     * 广告源竞胜
     * @param sourceInfo
     */
    void onAdSourceBiddingFilled(Map<String, Object> sourceInfo);

    /**
     * 广告源竞败
     * @param bidInfo
     * @param failInfo
     */
    void onAdSourceBiddingFail(Map<String, Object> bidInfo, Map<String, Object> failInfo);

    /**
     * 广告源竞价请求
     * @param bidInfo
     */
    void onAdSourceBiddingAttempt(Map<String, Object> bidInfo);

    /**
     * 广告源加载成功
     * @param sourceInfo
     */
    void onAdSourceLoadFilled(Map<String, Object> sourceInfo);

    /**
     * 广告源加载失败
     * @param requestInfo
     * @param failInfo
     */
    public void onAdSourceLoadFail(Map<String, Object> requestInfo, Map<String, Object> failInfo);

    /**
     * 广告源加载请求
     * @param requestInfo
     */
    void onAdSourceAttempt(Map<String, Object> requestInfo);
}
