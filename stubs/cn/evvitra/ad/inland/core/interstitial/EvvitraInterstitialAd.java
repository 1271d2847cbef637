package cn.evvitra.ad.inland.core.interstitial;

/**
 * Stand-in for the Evvitra SDK's EvvitraInterstitialAd type (its ad server is not rebuilt: no ad is served).
 */
public class EvvitraInterstitialAd {
}
