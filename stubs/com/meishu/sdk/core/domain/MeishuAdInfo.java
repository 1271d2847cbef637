package com.meishu.sdk.core.domain;

/** Stand-in for the Meishu ad SDK (no registry serves it): the ad data its loaders hold (empty: it never fills). */
public class MeishuAdInfo {
}
