package ca.da.ca.ia;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An event kept for sending: its start time and how it is written into a pack.
 */
public abstract class EventBase implements Cloneable {
    public long startTime;

    public void setTimestamp(long timestamp) {
        this.startTime = timestamp;
    }

    public abstract JSONObject toJson() throws JSONException;

    @Override
    public EventBase clone() {
        try {
            return (EventBase) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
