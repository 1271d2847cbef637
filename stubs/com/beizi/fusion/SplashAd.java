package com.beizi.fusion;

/** Stand-in for the BeiZi ad SDK (no registry serves it): a splash ad. The stand-in never fills. */
public class SplashAd {
}
