package com.pelravik.adranfengsdk.ad;

/**
 * Stand-in for the Ranfeng SDK's RewardAd type (its ad server is not rebuilt: no ad is served).
 */
public class RewardAd {
}
