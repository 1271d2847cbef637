package com.bytedance.sdk.openadsdk;

/** Stand-in for the Pangle (CSJ) ad SDK: a full-screen video ad. */
public interface TTFullScreenVideoAd {
}
