/*
 * Banner scene codes that ZbBannerAd.showAd takes as its scene argument.
 */
package com.zb.sdk.ads;

public interface BannerScene {
   int Bottom = 100; //底部贴边
   int Dialog = 200; //弹窗
}
