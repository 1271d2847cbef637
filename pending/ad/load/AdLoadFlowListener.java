package ad.load;

import com.firefly.yhcadsdk.sdk.base.SdkConfig;
import com.firefly.yhcadsdk.sdk.base.api.ads.AdSlot;
import com.firefly.yhcadsdk.sdk.base.api.ads.YHCAdError;

import ad.util.RequestIdGenerator;
import ad.callback.ResponseCallback;
import ad.callback.BidListener;
import ad.proto.AdType;
import ad.proto.BidResponse;

/**
 * Listener for a load that has a CacheStore. Each callback uses a new id from IdGenerator rather
 * than a stored request id.
 */
public final class AdLoadFlowListener implements ResponseCallback {

    public final SdkConfig config;
    public final BidResponse response;
    public final AdType requestInfo;
    public final AdSlot adSlot;
    public final CacheStore loader;
    public final BidListener callback;
    public final AdLoader owner;

    public AdLoadFlowListener(AdLoader owner, SdkConfig config, AdType requestInfo, AdSlot adSlot,
                              CacheStore loader, BidListener callback, BidResponse response) {
        this.owner = owner;
        this.config = config;
        this.requestInfo = requestInfo;
        this.adSlot = adSlot;
        this.loader = loader;
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void onResponse(final BidResponse dataBean) {
        owner.dispatchResult(RequestIdGenerator.generate(), config, requestInfo, adSlot, dataBean, loader, callback);
    }

    @Override
    public void onError(YHCAdError error) {
        // The caller is told of the error first. deliverOrRequest then runs with no data bean, the
        // same loader, and whether the response held since construction is still usable.
        callback.onError(error);
        owner.deliverOrRequest(RequestIdGenerator.generate(), config, requestInfo, adSlot,
                null, loader, owner.isBidUsable(response)); // 失败处理
    }
}
