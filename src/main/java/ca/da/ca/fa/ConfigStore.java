package ca.da.ca.fa;

import android.content.Context;
import ca.da.ca.ia.EventStore;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The header that goes with each pack (filled by the info collectors and the recorded values),
 * the server's switches, and how much waits to be sent.
 */
public class ConfigStore {
    public final Context context;
    public final EventStore eventStore;
    public final JSONObject header = new JSONObject();
    public boolean congestionControlEnable = true;

    public ConfigStore(Context context, EventStore eventStore) {
        this.context = context;
        this.eventStore = eventStore;
    }

    public Context getContext() {
        return context;
    }

    public int getPendingCount() {
        synchronized (EventQueue.events) {
            return EventQueue.events.size() + eventStore.size();
        }
    }

    public void recordEvent(String key, String value) {
        try {
            synchronized (header) {
                header.put(key, value);
            }
        } catch (JSONException ignored) {
        }
    }

    /**
     * The header as JSON text.
     */
    public String getUrl() {
        synchronized (header) {
            return header.toString();
        }
    }

    public boolean isCongestionControlEnable() {
        return congestionControlEnable;
    }
}
