package ads.sdk.core.tracker;

import ad.proto.AdType;
import com.firefly.yhcadsdk.sdk.core.tracker.model.TrackerAdResponseModel;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the FireFly SDK's response reporter (its tracking server is not rebuilt): the
 * records are kept.
 */
public class AdReporter {
    public static final List<TrackerAdResponseModel> reports = new ArrayList<>();

    public static synchronized void report(TrackerAdResponseModel model, AdType adType) {
        model.ad_type = String.valueOf(adType.getNumber());
        reports.add(model);
    }

    public static void report(String reqId, String adSlotId, AdType adType, String result) {
        TrackerAdResponseModel model = new TrackerAdResponseModel();
        model.req_id = reqId;
        model.ad_slot_id = adSlotId;
        model.result = result;
        report(model, adType);
    }
}
