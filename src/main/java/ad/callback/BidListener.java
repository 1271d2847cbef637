package ad.callback;

import ad.proto.Bid;
import ad.proto.BidResponse;
import com.firefly.yhcadsdk.sdk.base.api.ads.YHCAdError;
import java.util.ArrayList;

/**
 * Stand-in for the FireFly SDK's load listener: the response with the bids to show, or the error.
 */
public interface BidListener {
    void onSuccess(BidResponse response, ArrayList<Bid> bids);

    void onError(YHCAdError error);
}
