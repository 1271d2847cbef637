/*
 * Routes ad lifecycle events to reporting and to the caller's listener. Each event method takes
 * the event's config map and an AdParams that carries a source type and a listener. Most of these
 * methods report a numbered event code through the AdEventReporter singleton and then forward the
 * event to the listener when one is set. onAdClosed only reports, and onAdSkipped and onAdExpired
 * only forward. setNetworkFilter pushes a per-placement network id list into HNAdSdk, and start
 * registers this object as an AdReadyWaiter's ready callback.
 */
package com.zb.sdk;

import com.solvenex.ad.HNAdSdk;

import java.util.List;
import java.util.Map;

public class AdEventHandler implements AdReadyWaiter.ReadyCallback {

    /**
     * Created lazily by start and reused on later calls, so calling start twice reuses the same
     * waiter.
     */
    public AdReadyWaiter handler;

    public void start() {
        if (handler == null) {
            handler = new AdReadyWaiter();
        }
        // Passes this object as the ReadyCallback; onReady ignores the flag it receives.
        handler.start(this);
    }

    @Override
    public void onReady(boolean enabled) {
    }

    public void onAdShown(Map<String, Object> config, AdParams params) {
        if (params == null) return;
        // Event code 2 is reported only when a config map is present, but the listener below is
        // still called with a null config.
        if (config != null) {
            AdEventReporter.getInstance().reportAdEvent(0, 2, params.getSourceType(), config);
        }
        AdListener cb = params.getListener();
        if (cb != null) cb.onAdShown(config);
    }

    public void setNetworkFilter(String placementId, List<String> networkIds) {
        if (StringUtils2.isEmpty(placementId)) return;
        // A null or empty list clears both the load filter and the show-forbid list for the
        // placement; otherwise the same ids go into both lists.
        if (networkIds == null || networkIds.isEmpty()) {
            HNAdSdk.INSTANCE.clearFilterNetworkFirmIdList(placementId);
            HNAdSdk.INSTANCE.clearForbidShowNetworkFirmIdList(placementId);
        } else {
            HNAdSdk.INSTANCE.setFilterNetworkFirmIdList(placementId, networkIds);
            HNAdSdk.INSTANCE.setForbidShowNetworkFirmIdList(placementId, networkIds);
        }
    }

    public void onAdClicked(Map<String, Object> config, AdParams params) {
        if (params != null) {
            // Unlike onAdShown, code 6 is reported even when config is null.
            AdEventReporter.getInstance().reportAdEvent(0, 6, params.getSourceType(), config);
        }
        if (params != null && params.getListener() != null) {
            params.getListener().onAdClicked(config);
        }
    }

    public void onAdClosed(Map<String, Object> config, AdParams params) {
        if (params != null) {
            AdEventReporter.getInstance().reportAdEvent(0, 7, params.getSourceType(), config);
        }
    }

    public void onAdSkipped(Map<String, Object> config, AdParams params) {
        // Forwarded only while isSkipEnabled is false, and no event code is reported for skips.
        if (params != null && params.getListener() != null && !params.isSkipEnabled()) {
            params.getListener().onAdSkipped(config);
        }
    }

    public void onAdRewarded(Map<String, Object> config, AdParams params) {
        if (params != null) {
            AdEventReporter.getInstance().reportAdEvent(0, 4, params.getSourceType(), config);
            AdListener listener = params.getListener();
            if (listener != null) {
                listener.onAdRewarded(config);
            }
        }
    }

    public void onAdStart(Map<String, Object> config, AdParams params) {
        if (params != null) {
            if (config != null) {
                String.valueOf(AdParams2.getAdType(config));
                String.valueOf(AdParams2.getUuid(config));
                AdEventReporter.getInstance().reportAdEvent(0, 1, params.getSourceType(), config);
            }
            if (params.getListener() != null) {
                params.getListener().onAdStart(config);
            }
        }
    }

    public void onAdExpired(Map<String, Object> config, AdParams params) {
        // Same gate as onAdSkipped: forwarded only when isSkipEnabled is false, with no report.
        if (params != null && params.getListener() != null && !params.isSkipEnabled()) {
            params.getListener().onAdExpired(config);
        }
    }

    public void onAdReady(Map<String, Object> config, AdParams params) {
        if (params != null) {
            if (config != null) {
                // As with code 1 in onAdStart, a null config skips the report of code 3 but not
                // the listener call.
                AdEventReporter.getInstance().reportAdEvent(0, 3, params.getSourceType(), config);
            }
            if (params.getListener() != null) {
                params.getListener().onAdReady(config);
            }
        }
    }

    public void onAdDismissed(Map<String, Object> config, AdParams params) {
        if (params != null) {
            // Code 5 is reported whether or not config is null, and before the listener is told.
            AdEventReporter.getInstance().reportAdEvent(0, 5, params.getSourceType(), config);
            if (params.getListener() != null) {
                params.getListener().onAdDismissed(config);
            }
        }
    }
}
