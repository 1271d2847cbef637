/*
 * Contract for an event tracker that is first initialised with an enable flag and a context, then
 * sends named events with JSON array parameters.
 */
package ca.da.ca.ja;

import android.content.Context;

import org.json.JSONArray;

/**
 * 负责埋点
 *
 */
public interface Tracker {

    void init(boolean trackerEnabledFlag, Context context);

    /**
     * 将当前埋点发送给后台
     */
    void trackEvents(String eventName, JSONArray param);

    /**
     * 是否启用
     */
    boolean isEnabled();

}
