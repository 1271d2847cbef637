package cn.evvitra.ad.inland.core.splash;

/**
 * Stand-in for the Evvitra SDK's EvvitraSplashAd type (its ad server is not rebuilt: no ad is served).
 */
public class EvvitraSplashAd {
}
