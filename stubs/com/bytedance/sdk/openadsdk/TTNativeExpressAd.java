package com.bytedance.sdk.openadsdk;

/** Stand-in for the Pangle (CSJ) ad SDK: a template ad. */
public interface TTNativeExpressAd {
}
