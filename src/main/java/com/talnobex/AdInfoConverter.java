package com.talnobex;

import com.ixvovo.openadsdk.common.UnifyAdInfo;
import com.ixvovo.openadsdk.entity.insight.AdInfo;

/**
 * Copies what an ad response carries beyond the fields the parser sets itself: the play monitors that
 * the splash's position listener reports.
 */
public final class AdInfoConverter {
    private AdInfoConverter() {
    }

    public static void fillExtraInfo(AdInfo adInfo, UnifyAdInfo unifyAdInfo) {
        if (adInfo.getPlayMonitorList() != null) {
            unifyAdInfo.setPlayingMonitorList(adInfo.getPlayMonitorList());
        }
    }
}
