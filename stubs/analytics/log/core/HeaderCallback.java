package analytics.log.core;

import org.json.JSONObject;

/**
 * Stand-in for the AppLog SDK's header hook: the app may add to each pack's header.
 */
public interface HeaderCallback {
    void onHeader(JSONObject header);
}
