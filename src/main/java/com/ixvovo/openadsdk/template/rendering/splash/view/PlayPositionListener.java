/*
 * Turns video play progress into playback monitor reports for a SplashAdRenderer. Positions arrive
 * in milliseconds and are reduced to whole seconds. Each time the second changes, the renderer's
 * playPosition is updated, and every playing monitor whose time equals that second has its URL
 * collected and sent in one batch.
 */
package com.ixvovo.openadsdk.template.rendering.splash.view;

import com.ixvovo.openadsdk.api.INativeAd;
import com.ixvovo.openadsdk.common.IMonitorInfo;
import com.ixvovo.openadsdk.common.UnifyAdInfo;
import com.talnobex.AdEventReporter;
import com.talnobex.AdLogger;
import com.talnobex.PlayPositionCallback;

import java.util.ArrayList;
import java.util.List;

public final class PlayPositionListener implements PlayPositionCallback {
    public final SplashAdRenderer renderer;

    public PlayPositionListener(SplashAdRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public void onPositionChanged(int validPlayPosition) {
        // Integer division truncates, e.g. 3250 ms and 3999 ms both give 3, so repeated callbacks
        // within the same second report nothing new.
        int pos = validPlayPosition / 1000;
        if (pos != renderer.playPosition) {
            renderer.playPosition = pos;

            AdEventReporter.init();

            // 这里我们根据播放进度进行播放监测的上报
            int validPlayPosition1 = renderer.playPosition;
            INativeAd adInfo = renderer.adInfo;
            if (adInfo != null && adInfo instanceof UnifyAdInfo) {
                AdLogger.logInfo("ExposeManager", "reportPlayEvent ... pos = " + validPlayPosition1);
                List<IMonitorInfo> playingMonitorList = ((UnifyAdInfo) adInfo).getPlayingMonitorList();
                List<String> reportList = new ArrayList<>();
                if (playingMonitorList != null) {
                    for (IMonitorInfo monitor : playingMonitorList) {
                        // Exact match on the second: a monitor timed at 3 fires only if some
                        // callback falls inside second 3, so a jump from 2 to 4 skips it.
                        if (validPlayPosition1 == monitor.getTime()) {
                            reportList.add(monitor.getUrl());
                        }
                    }
                }
                AdEventReporter.sendMonitorUrls(reportList);
            }
        }
    }
}
