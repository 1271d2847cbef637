package com.fl.saas.solvenex;

/** Stand-in for the SaaS (Yd) ad SDK: an interstitial ad. */
public class YdInterstitial {
}
