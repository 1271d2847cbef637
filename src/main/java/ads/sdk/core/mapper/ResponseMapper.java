package ads.sdk.core.mapper;

import ad.proto.BidResponse;
import com.firefly.yhcadsdk.sdk.core.tracker.model.TrackerAdResponseModel;

/**
 * Stand-in for the FireFly SDK's response record: the request id and the no-bid reason.
 */
public class ResponseMapper {
    public static TrackerAdResponseModel toModel(BidResponse response) {
        TrackerAdResponseModel model = new TrackerAdResponseModel();
        model.req_id = response.getReqId();
        model.result = String.valueOf(response.getNbr());
        return model;
    }
}
