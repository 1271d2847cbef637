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
 * Listener for a load that has a LoadStrategy. Each callback uses a new id from IdGenerator rather
 * than a stored request id.
 */
public final class AdLoadFlowListener implements AdListener {

    public final SdkConfig config;
    public final DownloadBean response;
    public final AdType2 requestInfo;
    public final AdSlot adSlot;
    public final LoadStrategy loader;
    public final BidListener callback;
    public final AdLoader owner;

    public AdLoadFlowListener(AdLoader owner, SdkConfig config, AdType2 requestInfo, AdSlot adSlot,
                              LoadStrategy loader, BidListener callback, DownloadBean response) {
        this.owner = owner;
        this.config = config;
        this.requestInfo = requestInfo;
        this.adSlot = adSlot;
        this.loader = loader;
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void onSuccess(final DownloadBean dataBean) {
        owner.dispatchResult(IdGenerator.generate(), config, requestInfo, adSlot, dataBean, loader, callback);
    }

    @Override
    public void onError(YHCAdError error) {
        // The caller is told of the error first. deliverOrRequest then runs with no data bean, the
        // same loader, and whether the response held since construction is still usable.
        callback.onAdError(error);
        owner.deliverOrRequest(IdGenerator.generate(), config, requestInfo, adSlot,
                null, loader, owner.isBidUsable(response)); // 失败处理
    }
}
