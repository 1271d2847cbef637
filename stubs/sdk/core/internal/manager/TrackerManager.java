package sdk.core.internal.manager;

import com.firefly.yhcadsdk.sdk.base.network.NetworkClient;
import com.firefly.yhcadsdk.sdk.core.tracker.send.base.BaseSender;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import ads.sdk.core.network.ResponseCallback;
import sdk.core.internal.model.Priority;
import sdk.core.internal.model.ResultCallback;
import sdk.core.internal.store.TrackerStore;
import sdk.tracker.callback.SendCallback;
import sdk.tracker.scheduler.SendScheduler;

/**
 * Stand-in for the FireFly SDK's tracker: it keeps the tracking events by priority in its store, has the tree's
 * SendScheduler send them, and posts them as a JSON array to the tracking server, whose address the app (or a
 * test) sets: the SDK's own is not in the tree.
 */
public class TrackerManager {
    private static final TrackerManager INSTANCE = new TrackerManager();
    public static volatile String serverUrl = "";
    public volatile TrackerStore store;
    public volatile SendScheduler scheduler;

    public static TrackerManager getInstance() {
        return INSTANCE;
    }

    /** Started by YHCAdSdk.init: the store and the send scheduler, once. */
    public synchronized void start() {
        if (store == null) {
            store = new TrackerStore();
            scheduler = new SendScheduler(new ScheduledThreadPoolExecutor(1));
        }
    }

    /** Keeps one event and has the events of its priority sent. */
    public void track(Priority priority, Map<String, Object> event) {
        SendScheduler sender = scheduler;
        if (sender == null) {
            return;
        }
        store.getBuffer(priority).put(UUID.randomUUID().toString(), event);
        sender.dispatch(priority, new SendCallback(new BaseSender[]{sender}));
    }

    public void upload(List<Map<String, Object>> events, ResultCallback callback) {
        if (events.isEmpty()) {
            callback.onSuccess();
            return;
        }
        JSONArray array = new JSONArray();
        for (Map<String, Object> event : events) {
            array.put(new JSONObject(event));
        }
        NetworkClient.getInstance().post(serverUrl, array.toString().getBytes(StandardCharsets.UTF_8), new ResponseCallback() {
            @Override
            public void onSuccess(Object response) {
                callback.onSuccess();
            }

            @Override
            public void onError(int code, String message) {
                callback.onFailure(code + " " + message);
            }
        });
    }
}
