package com.elravo.api;

import org.json.JSONArray;

/**
 * Stand-in for the Noah SDK's monitor-info request listener: the ads returned, or an error.
 */
public interface IRequestMonitorInfoListener {
    void onSuccess(JSONArray ads);

    void onError();
}
