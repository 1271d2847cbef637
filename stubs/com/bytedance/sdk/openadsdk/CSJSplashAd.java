package com.bytedance.sdk.openadsdk;

/** Stand-in for the Pangle (CSJ) ad SDK: a splash ad. */
public interface CSJSplashAd {
}
