package ca.da.ca.ia;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A named event with its parameters as a JSON object.
 */
public class EventRecord extends EventBase {
    public final String event;
    public final JSONObject params;

    public EventRecord(String event, JSONObject params, long timestamp) {
        this.event = event;
        this.params = params;
        setTimestamp(timestamp);
    }

    @Override
    public JSONObject toJson() throws JSONException {
        return new JSONObject().put("event", event).put("params", params).put("time", startTime);
    }
}
