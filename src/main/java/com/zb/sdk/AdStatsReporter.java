/*
 * Holds an ad type and forwards ad outcomes to the AdEventReporter singleton, each tagged with
 * that type and a caller-supplied extra map. Success, click, failure and close are sent with codes
 * 1, 2, 3 and 6 under a leading 0. Load is routed to onEvent, which, like show and release, does
 * nothing in this class.
 */
package com.zb.sdk;

import java.util.Map;

public class AdStatsReporter {

    /**
     * Public and read through getAdType at every report, so changing it after construction changes
     * the type on later events.
     */
    public int adType;

    public AdStatsReporter(int adType) {
        this.adType = adType;
    }

    public int getAdType() {
        return adType;
    }

    public void onEvent(int sceneType, Map<String, Object> extra) {

    }

    public void onRelease() {
    }

    public void reportAdLoad(Map<String, Object> extra) {
        onEvent(0, extra);
    }

    public void reportAdShow(Map<String, Object> extra) {
    }

    public void reportAdSuccess(Map<String, Object> extra) {
        AdEventReporter.getInstance().reportAdEvent(0, 1, getAdType(), extra);
    }

    public void reportAdFailure(Map<String, Object> extra) {
        AdEventReporter.getInstance().reportAdEvent(0, 3, getAdType(), extra);
    }

    public void reportAdClick(Map<String, Object> extra) {
        AdEventReporter.getInstance().reportAdEvent(0, 2, getAdType(), extra);
    }

    public void reportAdClose(Map<String, Object> extra) {
        AdEventReporter.getInstance().reportAdEvent(0, 6, getAdType(), extra);
    }
}
