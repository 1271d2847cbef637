package ad.callback;

import ad.proto.BidResponse;
import com.firefly.yhcadsdk.sdk.base.api.ads.YHCAdError;

/**
 * Stand-in for the FireFly SDK's bid-request callback: the parsed response, or the error.
 */
public interface ResponseCallback {
    void onResponse(BidResponse response);

    void onError(YHCAdError error);
}
