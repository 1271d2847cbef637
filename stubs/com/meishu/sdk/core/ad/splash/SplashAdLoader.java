package com.meishu.sdk.core.ad.splash;

/** Stand-in for the Meishu ad SDK: a splash ad loader. */
public class SplashAdLoader {
}
