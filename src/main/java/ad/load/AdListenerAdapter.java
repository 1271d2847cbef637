/*
 * Adapts a BidListener to the ResponseCallback interface. A parsed BidResponse goes to onSuccess,
 * and an error goes unchanged to onError.
 */
package ad.load;

import com.firefly.yhcadsdk.sdk.base.api.ads.YHCAdError;

import app.ads.loader.BidCallback;
import ad.callback.ResponseCallback;
import ad.callback.BidListener;
import ad.proto.BidResponse;

public final class AdListenerAdapter implements ResponseCallback {

    public final BidListener delegate;

    public AdListenerAdapter(BidCallback delegate) {
        this.delegate = delegate;
    }

    /**
     * 广告请求成功
     */
    @Override
    public void onResponse(BidResponse response) {
        // Passes null as the second argument, so the listener receives only the response.
        delegate.onSuccess(response, null);
    }

    /**
     * 广告请求失败
     */
    @Override
    public void onError(YHCAdError error) {
        delegate.onError(error);
    }
}
