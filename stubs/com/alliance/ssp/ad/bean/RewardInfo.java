package com.alliance.ssp.ad.bean;

/** Stand-in for the alliance (YT) ad SDK: what a reward grants. */
public class RewardInfo {
}
