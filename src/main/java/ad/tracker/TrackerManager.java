package ad.tracker;

import com.firefly.yhcadsdk.sdk.core.tracker.model.TrackerAdRequestModel;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import sdk.core.internal.model.Priority;

/**
 * Stand-in for the FireFly SDK's request tracking: the request records
 * are kept, and each is handed to the SDK's tracker as an event.
 */
public class TrackerManager {
    private static final TrackerManager INSTANCE = new TrackerManager();
    public final List<TrackerAdRequestModel> tracked = new ArrayList<>();

    public static TrackerManager getInstance() {
        return INSTANCE;
    }

    public synchronized void track(TrackerAdRequestModel model) {
        tracked.add(model);
        Map<String, Object> event = new HashMap<>();
        event.put("req_id", model.req_id);
        event.put("ad_slot_id", model.ad_slot_id);
        event.put("ad_type", model.ad_type);
        sdk.core.internal.manager.TrackerManager.getInstance().track(Priority.Normal, event);
    }
}
