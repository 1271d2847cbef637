/*
 * Logs how long a request took under the "mnt" tag, with the response text on success or "0" on
 * failure. A failure also posts a "reportError" event when ReportSwitch is enabled.
 */
package app.report;

import android.text.TextUtils;

import java.util.HashMap;

import ads.sdk.core.config.ReportSwitch;
import ads.sdk.core.event.ReportEvent;
import ads.sdk.core.network.ResponseCallback;
import ads.sdk.core.util.EventBus;
import ads.sdk.core.util.Logger2;

public final class TimingReportCallback implements ResponseCallback {
    
    public final long startTime;
    public final String url;
    
    public TimingReportCallback(long startTime, String url) {
        this.startTime = startTime;
        this.url = url;
    }

    @Override
    public void onSuccess(Object object) {
        final String responseStr = (String) object;
        // Elapsed time is the current time minus startTime, so a start at 1000 and a finish at
        // 1250 gives 250.
        Logger2.report("mnt", System.currentTimeMillis() - startTime, responseStr);
    }

    @Override
    public void onError(int code, String msg) {
        Logger2.report("mnt", System.currentTimeMillis() - startTime, "0");
        if (ReportSwitch.isEnabled()) {
            EventBus eventBus = EventBus.getInstance();
            HashMap map = new HashMap<>();
            // The url key is omitted when the url is null or empty, so the posted map can be
            // empty.
            if (!TextUtils.isEmpty(url)) {
                map.put("url", url);
            }
            eventBus.post(new ReportEvent("reportError", map));
        }
    }
}
