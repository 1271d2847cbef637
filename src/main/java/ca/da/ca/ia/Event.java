package ca.da.ca.ia;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A page event: the screen's name, how long it was shown (-1 while it is shown), the screen before
 * it, and whether it is the first showing after the screen was created.
 */
public class Event extends EventBase {
    public String name;
    public long duration;
    public String referrer;
    public int coldStart;

    @Override
    public JSONObject toJson() throws JSONException {
        return new JSONObject().put("page", name).put("duration", duration).put("referrer", referrer)
                .put("cold_start", coldStart).put("time", startTime);
    }
}
