package com.mgmobi.main.info;

/** Stand-in for the MgMobi ad SDK: a splash ad. */
public class MgMobiSplashAd {
}
