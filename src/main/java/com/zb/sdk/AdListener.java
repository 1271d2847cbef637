package com.zb.sdk;

import java.util.Map;

/**
 * Events of one ad load and show; each map holds the ad's details. A listener overrides the
 * events it needs.
 */
public abstract class AdListener {

    public void onAdLoaded(Map<String, Object> map) {
    }

    public void onAdReady(Map<String, Object> map) {
    }

    public void onAdStart(Map<String, Object> map) {
    }

    public void onAdShow(Map<String, Object> map) {
    }

    public void onAdShown(Map<String, Object> map) {
    }

    public void onAdClicked(Map<String, Object> map) {
    }

    public void onAdRewarded(Map<String, Object> map) {
    }

    public void onAdSkipped(Map<String, Object> map) {
    }

    public void onAdDismissed(Map<String, Object> map) {
    }

    public void onAdExpired(Map<String, Object> map) {
    }

    public void onAdEmpty(Map<String, Object> map) {
    }

    public void onAdFailed(Map<String, Object> map) {
    }
}
