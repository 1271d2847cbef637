/*
 * Handles a tap on the splash skip area. It pauses the count-down, stops and releases the video,
 * and sends the ad's CSM monitor URLs with the type placeholder set to skip. Finally it tells the
 * weakly held listener that skip was clicked.
 */
package com.ixvovo.openadsdk.template.rendering.splash.view;

import android.view.View;

import com.ixvovo.openadsdk.api.INativeAd;
import com.ixvovo.openadsdk.common.UnifyAdInfo;
import com.talnobex.AdEventReporter;
import com.talnobex.AdLogger;
import com.talnobex.CountDownComponent;
import com.talnobex.SplashAdListener;

import java.util.ArrayList;
import java.util.List;

public final class SkipClickListener implements View.OnClickListener {

    public final SplashAdRenderer renderer;

    public SkipClickListener(SplashAdRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public void onClick(View v) {
        //点击跳过
        CountDownComponent countDownComponent = renderer.countDownComponent;
        if (countDownComponent != null) {
            // The component is created on first attach in startCountDown, so it can still be null
            // here; it is paused, not cancelled.
            countDownComponent.pause();
        }
        // Stop comes before release, the same order onClose and onViewClick use.
        renderer.stopVideo();
        renderer.releaseVideo();

        AdEventReporter.init();

        // 这里我们上报一下广告的跳过事件
        INativeAd adInfo = renderer.adInfo;
        if (adInfo != null && adInfo instanceof UnifyAdInfo) {
            AdLogger.logInfo("ExposeManager", "reportSkipEvent ... ");
            List<String> csmMonitorList = ((UnifyAdInfo) adInfo).getCsmMonitorList();
            List<String> reportList = new ArrayList<>();
            if (csmMonitorList != null && csmMonitorList.size() > 0) {
                for (String monitor : csmMonitorList) {
                    // replaceAll takes a regex, but __MTYPE__ has no special characters, so each
                    // occurrence is replaced literally, e.g. a=__MTYPE__ becomes a=skip.
                    reportList.add(monitor.replaceAll("__MTYPE__", "skip"));
                }
            }
            AdEventReporter.sendMonitorUrls(reportList);
        }
        // 通知外部，点击跳过
        SplashAdListener listener = renderer.listenerRef != null ? renderer.listenerRef.get() : null;
        if (listener != null) {
            listener.onSkipClicked();
        }
    }
}
