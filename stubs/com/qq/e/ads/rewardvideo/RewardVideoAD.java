package com.qq.e.ads.rewardvideo;

/** Stand-in for the Tencent ad SDK: a reward video ad. */
public class RewardVideoAD {
}
