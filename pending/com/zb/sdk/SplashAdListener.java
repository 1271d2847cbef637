package com.zb.sdk;

import com.solvenex.ad.common.api.splash.OnHNSplashCallback;

import java.util.Map;

/**
 * Forwards every splash callback to the stats reporter under id 2010.
 */
public class SplashAdListener extends AdStatsReporter implements OnHNSplashCallback {

    public SplashAdListener() {
        super(2010);
    }

    @Override
    public void onSplashLoaded(boolean success) {
        reportLoaded();
    }

    @Override
    public void onSplashLoadFailed(Map<String, Object> info) {
        reportLoadFail(info);
    }

    @Override
    public void onSplashShown(Map<String, Object> info) {
        reportShow(info);
    }

    @Override
    public void onSplashShowFailed(Map<String, Object> info) {
        reportShowFail(info);
    }

    @Override
    public void onSplashClicked(Map<String, Object> info) {
        reportClick(info);
    }

    @Override
    public void onSplashClosed(Map<String, Object> info) {
        reportClose(info);
    }

    @Override
    public void onSplashSkip(Map<String, Object> info) {
        reportSkip(info);
    }
}
