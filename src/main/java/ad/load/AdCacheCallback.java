/*
 * Saves a network bid response into a cache store once it arrives. AdLoader passes it as the
 * response callback when it asks for a fresh ad to refill a slot's cache. A response is stored
 * only if AdUtils.filterBids finds at least one bid for the ad type. Splash responses also get
 * their material preloaded before they are saved. Failed requests are ignored, so the cache stays
 * as it was.
 */
package ad.load;

import android.text.TextUtils;

import com.firefly.yhcadsdk.sdk.base.api.ads.AdSlot;
import com.firefly.yhcadsdk.sdk.base.api.ads.YHCAdError;

import java.util.HashMap;

import ad.bid.AdUtils;
import ad.callback.ResponseCallback;
import ad.core.DebugMode;
import ad.event.TrackEvent;
import ad.log.EventRecorder;
import ad.preload.MaterialPreloader;
import ad.proto.AdType;
import ad.proto.BidResponse;

public final class AdCacheCallback implements ResponseCallback {
    public final AdType adType;
    public final CacheStore cache;
    public final AdSlot slot;
    public final String requestId;

    public AdCacheCallback(AdType adType, CacheStore cache, AdSlot slot, String requestId) {
        this.adType = adType;
        this.cache = cache;
        this.slot = slot;
        this.requestId = requestId;
    }

    /**
     * Errors are dropped on purpose: a failed refill leaves the cache flushed and empty, and the
     * next load goes to the network.
     */
    @Override
    public final void onError(YHCAdError adError) {
    }

    @Override
    public final void onResponse(BidResponse response) {
        // The response is kept only when filtering leaves at least one bid. A response with no
        // usable bids is never saved.
        if (!AdUtils.filterBids(this.adType, response).isEmpty()) {
            // Only splash ads have material fetched ahead of display; other ad types are just
            // stored.
            if (this.adType == AdType.SPLASH) {
                MaterialPreloader.preload(response, this.adType, null);
            }
            // The slot id is the cache key, so AdLoader.fetchCached must read with that same id to
            // find this response.
            this.cache.save(response, this.slot.getAdSlotId());
            String adSlotId = this.slot.getAdSlotId();
            AdType type = this.adType;
            String reqId = this.requestId;
            // The saveCache event is recorded only in debug mode, so release builds skip building
            // the map.
            if (DebugMode.isEnabled()) {
                EventRecorder recorder = EventRecorder.getInstance();
                int number = type.getNumber();
                HashMap hashMap = new HashMap();
                if (!TextUtils.isEmpty(adSlotId)) {
                    hashMap.put("", adSlotId);
                }
                hashMap.put("", number);
                if (!TextUtils.isEmpty(reqId)) {
                    hashMap.put("", reqId);
                }
                hashMap.put("", Boolean.TRUE);
                recorder.logCacheEvent(new TrackEvent("saveCache", hashMap));
            }
        }
    }
}
