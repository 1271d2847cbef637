package com.bytedance.sdk.openadsdk;

/** Stand-in for the Pangle (CSJ) ad SDK: a native ad. */
public interface TTNativeAd {
}
