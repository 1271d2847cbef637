package ad.tracker;

import com.firefly.yhcadsdk.sdk.core.tracker.model.TrackerAdRequestModel;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the FireFly SDK's tracker (its tracking server is not rebuilt): the request records
 * are kept.
 */
public class TrackerManager {
    private static final TrackerManager INSTANCE = new TrackerManager();
    public final List<TrackerAdRequestModel> tracked = new ArrayList<>();

    public static TrackerManager getInstance() {
        return INSTANCE;
    }

    public synchronized void track(TrackerAdRequestModel model) {
        tracked.add(model);
    }
}
