package com.qq.e.ads.banner2;

/** Stand-in for the Tencent ad SDK: a banner ad. */
public class UnifiedBannerView {
}
