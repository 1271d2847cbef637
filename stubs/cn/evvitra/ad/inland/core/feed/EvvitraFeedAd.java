package cn.evvitra.ad.inland.core.feed;

/**
 * Stand-in for the Evvitra SDK's EvvitraFeedAd type (its ad server is not rebuilt: no ad is served).
 */
public class EvvitraFeedAd {
}
