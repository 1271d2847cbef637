package com.qq.e.ads.splash;

/** Stand-in for the Tencent ad SDK (no registry serves it): a splash ad. The stand-in never fills. */
public class SplashAD {
    public String getAdNetWorkName() {
        return null;
    }

    public String getECPMLevel() {
        return null;
    }
}
