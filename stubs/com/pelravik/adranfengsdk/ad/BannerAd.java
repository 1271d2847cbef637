package com.pelravik.adranfengsdk.ad;

/**
 * Stand-in for the Ranfeng SDK's BannerAd type (its ad server is not rebuilt: no ad is served).
 */
public class BannerAd {
}
