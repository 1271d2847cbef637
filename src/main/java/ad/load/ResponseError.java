package ad.load;

import ad.proto.BidResponse;
import com.firefly.yhcadsdk.sdk.base.api.ads.YHCAdError;

/**
 * The server answered without bids: its no-bid reason is the code.
 */
public final class ResponseError implements YHCAdError {
    public final BidResponse response;

    public ResponseError(BidResponse response) {
        this.response = response;
    }

    @Override
    public int getCode() {
        return response.getNbr();
    }

    @Override
    public String getMsg() {
        return "no bid";
    }
}
