package com.bytedance.sdk.openadsdk;

/** Stand-in for the Pangle (CSJ) ad SDK: a reward video ad. */
public interface TTRewardVideoAd {
}
