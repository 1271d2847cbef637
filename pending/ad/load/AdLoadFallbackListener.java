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
 * Like AdLoadFlowListener but without a CacheStore. Success is dispatched with a null loader,
 * and an error only reaches the callback, so no further request starts from here.
 */
public final class AdLoadFallbackListener implements ResponseCallback {
    public final AdSlot adSlot;
    public final SdkConfig config;
    public final AdType requestInfo;
    public final BidListener callback;
    public final AdLoader owner;

    public AdLoadFallbackListener(AdLoader owner, SdkConfig config, AdType requestInfo, AdSlot adSlot,
                                  BidListener callback) {
        this.owner = owner;
        this.config = config;
        this.requestInfo = requestInfo;
        this.adSlot = adSlot;
        this.callback = callback;
    }

    @Override
    public void onResponse(BidResponse dataBean) {
        owner.dispatchResult(RequestIdGenerator.generate(), config, requestInfo, adSlot, dataBean, null, callback);
    }

    @Override
    public void onError(YHCAdError error) {
        callback.onError(error);
    }
}
