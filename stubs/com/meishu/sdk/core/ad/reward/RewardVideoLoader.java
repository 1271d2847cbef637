package com.meishu.sdk.core.ad.reward;

/** Stand-in for the Meishu ad SDK: a reward video ad loader. */
public class RewardVideoLoader {
}
