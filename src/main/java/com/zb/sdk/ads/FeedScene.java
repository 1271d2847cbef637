/*
 * Feed scene codes that ZbFeedAd.showAd takes as its scene argument.
 */
package com.zb.sdk.ads;

public interface FeedScene {
    int Dialog = 110;
    int Large = 120;
    int Small = 130;
}
