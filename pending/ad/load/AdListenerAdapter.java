package ad.load;

import com.firefly.yhcadsdk.sdk.base.api.ads.YHCAdError;

import app.ads.loader.BidCallback;
import ads.sdk.core.listener.AdListener;
import ads.sdk.core.listener.BidListener;
import ads.sdk.core.model.DownloadBean;

/**
 * Forwards AdListener callbacks to a BidListener.
 */
public final class AdListenerAdapter implements AdListener {

    public final BidListener delegate;

    public AdListenerAdapter(BidCallback delegate) {
        this.delegate = delegate;
    }

    /**
     * 广告请求成功
     */
    @Override
    public void onSuccess(DownloadBean response) {
        // The response is passed through unchanged, and the second argument is always null.
        delegate.onBidLoaded(response, null);
    }

    /**
     * 广告请求失败
     */
    @Override
    public void onError(YHCAdError error) {
        delegate.onAdError(error);
    }
}
