package com.sigmob.windad.rewardVideo;

/** Stand-in for the Sigmob ad SDK: a reward video ad. */
public class WindRewardVideoAd {
}
