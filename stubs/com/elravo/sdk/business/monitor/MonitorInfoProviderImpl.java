package com.elravo.sdk.business.monitor;

import com.elravo.api.IRequestMonitorInfoListener;

import java.util.Map;

/**
 * Stand-in for the Noah SDK's monitor-info provider: its ad server is not rebuilt, so a request gets no
 * ad (an error).
 */
public class MonitorInfoProviderImpl {
    void requestMonitorInfo(Map<String, String> queryIds, IRequestMonitorInfoListener listener) {
        listener.onError();
    }
}
