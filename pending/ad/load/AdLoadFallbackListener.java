package ad.load;

import com.firefly.yhcadsdk.sdk.base.SdkConfig;
import com.firefly.yhcadsdk.sdk.base.api.ads.AdSlot;
import com.firefly.yhcadsdk.sdk.base.api.ads.YHCAdError;

import ads.sdk.core.common.IdGenerator;
import ads.sdk.core.listener.AdListener;
import ads.sdk.core.listener.BidListener;
import ads.sdk.core.model.AdType2;
import ads.sdk.core.model.DownloadBean;

/**
 * Like AdLoadFlowListener but without a LoadStrategy. Success is dispatched with a null loader,
 * and an error only reaches the callback, so no further request starts from here.
 */
public final class AdLoadFallbackListener implements AdListener {
    public final AdSlot adSlot;
    public final SdkConfig config;
    public final AdType2 requestInfo;
    public final BidListener callback;
    public final AdLoader owner;

    public AdLoadFallbackListener(AdLoader owner, SdkConfig config, AdType2 requestInfo, AdSlot adSlot,
                                  BidListener callback) {
        this.owner = owner;
        this.config = config;
        this.requestInfo = requestInfo;
        this.adSlot = adSlot;
        this.callback = callback;
    }

    @Override
    public void onSuccess(DownloadBean dataBean) {
        owner.dispatchResult(IdGenerator.generate(), config, requestInfo, adSlot, dataBean, null, callback);
    }

    @Override
    public void onError(YHCAdError error) {
        callback.onAdError(error);
    }
}
