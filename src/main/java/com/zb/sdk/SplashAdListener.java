/*
 * Maps splash-ad callbacks onto the stats reporter, which is created with the code 2010. Load
 * reports carry no info map, skips are reported as closes, and show failures go to reportAdFailure
 * just like load failures.
 */
package com.zb.sdk;

import com.solvenex.ad.common.api.splash.OnHNSplashCallback;

import java.util.Map;

public class SplashAdListener extends AdStatsReporter implements OnHNSplashCallback {

    public SplashAdListener() {
        super(2010);
    }

    @Override
    public void onSplashLoaded(boolean success) {
        // The success flag is not used, so a load is reported even when success is false.
        reportAdLoad(null);
    }

    @Override
    public void onSplashLoadFailed(Map<String, Object> info) {
        reportAdFailure(info);
    }

    @Override
    public void onSplashShown(Map<String, Object> info) {
        reportAdShow(info);
    }

    @Override
    public void onSplashShowFailed(Map<String, Object> info) {
        reportAdFailure(info);
    }

    @Override
    public void onSplashClicked(Map<String, Object> info) {
        reportAdClick(info);
    }

    @Override
    public void onSplashClosed(Map<String, Object> info) {
        reportAdClose(info);
    }

    @Override
    public void onSplashSkip(Map<String, Object> info) {
        // A skip is counted as a close, so the stats cannot tell the two apart.
        reportAdClose(info);
    }
}
