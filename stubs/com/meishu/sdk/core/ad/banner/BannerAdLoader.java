package com.meishu.sdk.core.ad.banner;

/** Stand-in for the Meishu ad SDK: a banner ad loader. */
public class BannerAdLoader {
}
