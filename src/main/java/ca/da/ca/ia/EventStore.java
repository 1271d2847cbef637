package ca.da.ca.ia;

import ca.da.ca.fa.EventQueue;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Packs the queued events with the header, and keeps the packs whose send is still to be retried.
 */
public class EventStore {
    public final ArrayList<EventRecord2> retries = new ArrayList<>();

    /**
     * Queues events for the next pack.
     */
    public void sendEvents(ArrayList<EventBase> events) {
        synchronized (EventQueue.events) {
            EventQueue.events.addAll(events);
        }
    }

    /**
     * Takes every queued event into one pack under the given header; empty when none is queued.
     */
    public ArrayList<EventRecord2> parseEvents(JSONObject header) {
        ArrayList<EventBase> events = new ArrayList<>();
        ArrayList<EventRecord2> packs = new ArrayList<>();
        if (EventQueue.drainEvents(events) == 0) {
            return packs;
        }
        JSONArray list = new JSONArray();
        boolean launch = false;
        for (EventBase event : events) {
            try {
                list.put(event.toJson());
            } catch (JSONException ignored) {
            }
            launch |= event instanceof Event && ((Event) event).coldStart == 0;
        }
        String body;
        try {
            body = new JSONObject().put("header", header).put("events", list).toString();
        } catch (JSONException e) {
            return packs;
        }
        packs.add(new EventRecord2(body.getBytes(StandardCharsets.UTF_8), launch));
        return packs;
    }

    public synchronized ArrayList<EventRecord2> loadEvents() {
        return new ArrayList<>(retries);
    }

    /**
     * Packs in either list are done with; a new pack in neither is kept for a later retry.
     */
    public synchronized void handleResults(ArrayList<EventRecord2> sent, ArrayList<EventRecord2> dropped,
                                           ArrayList<EventRecord2> added) {
        retries.removeAll(sent);
        retries.removeAll(dropped);
        for (EventRecord2 record : added) {
            if (!sent.contains(record) && !dropped.contains(record)) {
                retries.add(record);
            }
        }
    }

    public synchronized int size() {
        return retries.size();
    }
}
