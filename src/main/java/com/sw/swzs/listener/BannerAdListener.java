/*
 * Callback that reports one integer code from a banner ad.
 */
package com.sw.swzs.listener;

public interface BannerAdListener {
    void onBannerCode(int code);
}
