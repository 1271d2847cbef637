package com.fl.saas.s2s.sdk.helper;

/** Stand-in for the SaaS (Yd) ad SDK: the ad data its ads hold (empty: the stand-in never fills). */
public class AdInfoPoJo {
}
