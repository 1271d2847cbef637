package ca.da.ca;

import org.json.JSONObject;

/**
 * Stand-in for the AppLog SDK's event listener interface.
 */
public interface EventListener {
    void onEvent(String sender, String event, String params, long timestamp, long magicTag, String userUniqueId);

    void onResponse(String uri, JSONObject result);
}
