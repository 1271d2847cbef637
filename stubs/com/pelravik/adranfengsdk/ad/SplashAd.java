package com.pelravik.adranfengsdk.ad;

import android.view.View;
import com.pelravik.adranfengsdk.ad.bean.SplashAdInfo;
import com.pelravik.adranfengsdk.ad.error.Error;

/**
 * Stand-in for the Ranfeng SDK's splash ad: its position id, count-down time and the events its
 * view reports (kept: the last error and whether it was exposed).
 */
public class SplashAd {
    private final String posId;
    private final long countDownTime;
    public Error lastError;
    public boolean exposed;

    public SplashAd(String posId, long countDownTime) {
        this.posId = posId;
        this.countDownTime = countDownTime;
    }

    public String getPosId() {
        return posId;
    }

    public long getCountDownTime() {
        return countDownTime;
    }

    public void onAdFailed(Error error) {
        lastError = error;
    }

    public void onAdExpose(SplashAdInfo info, View view) {
        exposed = true;
    }

    public void materialSkip(SplashAdInfo info) {
    }
}
