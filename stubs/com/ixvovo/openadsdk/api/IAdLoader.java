package com.ixvovo.openadsdk.api;

import com.ixvovo.openadsdk.common.UnifyAdInfo;

import java.util.List;

/**
 * Stand-in for the ixvovo ad SDK's loader type: only its listener, told of the ads a load returns or
 * of its error.
 */
public interface IAdLoader {
    interface OnNativeAdLoadListener {
        void onAdLoaded(List<UnifyAdInfo> ads);

        void onAdLoadErr(int code, String message);
    }
}
