package cn.evvitra.ad.inland.core.reward;

/**
 * Stand-in for the Evvitra SDK's EvvitraRewardedVideoAd type (its ad server is not rebuilt: no ad is served).
 */
public class EvvitraRewardedVideoAd {
}
