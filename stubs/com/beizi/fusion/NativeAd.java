package com.beizi.fusion;

/** Stand-in for the BeiZi ad SDK: a native ad. */
public class NativeAd {
}
