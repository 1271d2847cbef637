package cn.evvitra.ad.inland.core.banner;

/**
 * Stand-in for the Evvitra SDK's EvvitraBannerAd type (its ad server is not rebuilt: no ad is served).
 */
public class EvvitraBannerAd {
}
