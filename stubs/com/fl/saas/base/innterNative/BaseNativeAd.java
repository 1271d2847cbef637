package com.fl.saas.base.innterNative;

/** Stand-in for the SaaS (Yd) ad SDK: a native ad. */
public class BaseNativeAd {
}
