package com.sigmob.sdk.videoAd;

/** Stand-in for the Sigmob ad SDK: the reward video ad's internal holder, as the ad object names its type. */
public class g {
}
